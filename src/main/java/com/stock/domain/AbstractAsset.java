/*
 * Declares what an asset exposes: raw change, price and update time alongside their display
 * strings, plus the locale and currency pattern used for formatting.
 */
package com.stock.domain;

import java.util.Locale;

public abstract class AbstractAsset {

    abstract Double getChange();
    abstract String  getChangeAsString();
    abstract Double getPrice();
    abstract String getPriceAsString();
    abstract String getMarketCap();
    abstract String getVolume();
    abstract Long getLastUpdatedAt();
    abstract String getLastUpdatedAtAsString();

    abstract Locale getLocale();
    abstract String getCurrencyFormatPattern();
}
