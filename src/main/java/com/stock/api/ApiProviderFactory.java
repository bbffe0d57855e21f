/*
 * Non-instantiable factory that always returns a CoingeckoApiProvider for the given id and
 * currency.
 */
package com.stock.api;

public class ApiProviderFactory {
    private ApiProviderFactory() {
    }

    public static ApiProvider getURLProvider(String id, String currency) {
        return new CoingeckoApiProvider(id, currency);
    }
}
