/*
 * Supplies the URLs for full-price, minimized-price and chart requests.
 */
package com.stock.api;

public interface ApiProvider {
    String getPriceUrl();
    String getPriceUrlMinimized();
    String getChartUrl();
}
