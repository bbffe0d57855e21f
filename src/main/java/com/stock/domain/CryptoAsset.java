/*
 * Builds a crypto asset from a map of quote values keyed first by asset id and then by field name,
 * and formats those values for display. The currency code chooses both the keys that are read and
 * the display style: "eur" selects German locale and abbreviations, and any other code selects US
 * ones. Values are stored as read, and every string getter formats on each call.
 */
package com.stock.domain;

import com.stock.AppUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CryptoAsset extends AbstractAsset {

    private Double price;
    private Double marketCap;
    private Double volume;
    private Double change;
    private Double lastUpdatedAt;
    private String currency;

    /**
     * For currency "usd" the keys read are "usd", "usd_market_cap", "usd_24h_vol",
     * "usd_24h_change" and "last_updated_at". An unknown id throws NullPointerException, while a
     * missing field is stored as null.
     */
    public CryptoAsset(Map<String, Map<String,Double>> map, String id, String currency ) {
        this.price = map.get(id).get(currency);
        this.marketCap = map.get(id).get(currency + "_market_cap");
        this.volume = map.get(id).get(currency + "_24h_vol");
        this.change = map.get(id).get(currency + "_24h_change");
        this.lastUpdatedAt = map.get(id).get("last_updated_at");
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public Double getPrice() {
        return price;
    }

    @Override
    public String getPriceAsString() {
        return extendedFormat(price);
    }

    @Override
    public String getMarketCap() {

        // The match is exact and case-sensitive, so "EUR" takes the US branch.
        if(currency.equals("eur")) {
            return getNumberAbbreviationForDE(marketCap);
        }

        return getNumberAbbreviationForUS(marketCap);
    }

    @Override
    public String getVolume() {

        if(currency.equals("eur")) {
           return getNumberAbbreviationForDE(volume);
        }

        return getNumberAbbreviationForUS(volume);
    }

    @Override
    public Double getChange() {
        return change;
    }

    @Override
    public String getChangeAsString() {
        return formatChangeInPercent(change);
    }

    @Override
    public Long getLastUpdatedAt() {
        // The value is in seconds since the epoch. Unboxing throws NullPointerException if the map
        // had no last_updated_at.
        return lastUpdatedAt.longValue();
    }

    private String defaultFormat(Double value){
        return AppUtil.formatByPattern(value, "#.###", getLocale());
    }

    private String extendedFormat(Double value){
        return AppUtil.formatByPattern(value, "#.###", getLocale());
    }

    private String formatChangeInPercent(Double value){
        // Drops the minus sign only when the rest is zero: "-0" becomes "0", "-0.00" becomes
        // "0.00", and "-0.5" is kept.
        return defaultFormat(value).replaceAll("^-(?=0(\\.0*)?$)", "");
    }

    @Override
    public String getLastUpdatedAtAsString() {
        // Date expects milliseconds, so a stored 1700000000 becomes 1700000000000.
        Date date = new Date(TimeUnit.MILLISECONDS.convert(lastUpdatedAt.longValue(), TimeUnit.SECONDS));
        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yy HH:mm", getLocale());
        return formatter.format(date);
    }

    @Override
    public Locale getLocale() {

        Locale locale = Locale.US;

        if(currency.equals("eur")) {
            locale = Locale.GERMAN;
        }

        return locale;
    }

    /**
     * Convert a {@link Double} to string representation with 'Tsd', 'Mio.', 'Mrd.' or 'Trill'.
     */
    static String getNumberAbbreviationForDE(Double number) {

        if (number == null) {
            return "-";
        }

        if (number < 1000) {
            return AppUtil.formatByPattern(number, "#.###", Locale.GERMAN);
        }

        // exp counts groups of three digits. For 2500000 the log ratio is about 2.13, so exp is 2,
        // giving "2,5 Mio.". An exp above 4 matches no case and leaves the suffix empty.
        int exp = (int) (Math.log(number) / Math.log(1000));
        String abbreviation = "";

        switch (exp - 1) {
            case 0: {
                abbreviation = "Tsd";
                break;
            }
            case 1: {
                abbreviation = "Mio.";
                break;
            }
            case 2: {
                abbreviation = "Mrd.";
                break;
            }
            case 3: {
                abbreviation = "Trill";
                break;
            }
        }
        return String.format(Locale.GERMAN, "%.1f %s", number / Math.pow(1000, exp),  abbreviation);
    }

    /**
     * Convert a {@link Double} to string representation with an abbreviation such as 'k', 'M' or 'B'.
     */
    static String getNumberAbbreviationForUS(Double number) {

        if (number == null) {
            return "-";
        }

        if (number < 1000) {
            // Values below 1000, negatives included, use Double's own text, such as "12.0".
            return "" + number;
        }

        // Uses the same grouping as the German variant: 2500000 gives exp 2, the character 'M',
        // and "2.5M".
        int exp = (int) (Math.log(number) / Math.log(1000));
        String THREE_DIGITS = "kMBTqQ";
        return String.format(Locale.US, "%.1f%c", number / Math.pow(1000, exp), THREE_DIGITS.charAt(exp - 1));
    }

    @Override
    public String getCurrencyFormatPattern() {
        return "##.###";
    }
}
