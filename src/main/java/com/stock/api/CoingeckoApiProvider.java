package com.stock.api;

/**
 * CoinGecko API v3 URLs for one coin id in one currency. The base address is read from the
 * system property coingecko.url.
 */
public class CoingeckoApiProvider implements ApiProvider {

    private static final String DEFAULT_BASE_URL = "https://api.coingecko.com/api/v3";

    private final String id;
    private final String currency;

    public CoingeckoApiProvider(String id, String currency) {
        this.id = id;
        this.currency = currency;
    }

    @Override
    public String getPriceUrl() {
        // Builds on the minimized URL so both ask for the same id and currency.
        return getPriceUrlMinimized() + "&include_market_cap=true&include_24hr_vol=true"
                + "&include_24hr_change=true&include_last_updated_at=true";
    }

    @Override
    public String getPriceUrlMinimized() {
        // For "dogecoin" in "usd": base + "/simple/price?ids=dogecoin&vs_currencies=usd".
        return getBaseUrl() + "/simple/price?ids=" + id + "&vs_currencies=" + currency;
    }

    @Override
    public String getChartUrl() {
        return getBaseUrl() + "/coins/" + id + "/market_chart?vs_currency=" + currency + "&days=1";
    }

    /**
     * Read on every call, so a property set after construction, as the tests do, applies to the
     * next URL.
     */
    private static String getBaseUrl() {
        return System.getProperty("coingecko.url", DEFAULT_BASE_URL);
    }
}
