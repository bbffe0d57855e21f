/*
 * Static helpers that keep a token string and a user asset amount in one private SharedPreferences
 * file named by the app_name string. Every write uses apply, so it is queued in the background
 * rather than committed before the call returns.
 */
package com.stock;

import android.content.Context;
import android.content.SharedPreferences;

public class Settings {

    private static final String USER_ASSET_AMOUNT = "user-asset-amount";
    private static final String TOKEN ="jwt-token";

    public static void setToken(Context context,String token) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(TOKEN,token);
        editor.apply();
    }
    /**
     * Every accessor goes through this, so they all share one file; renaming app_name would point
     * them at a new, empty file.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getString(R.string.app_name),Context.MODE_PRIVATE);
    }

    public static String getToken(Context context) {
        // Returns null when no token has been saved.
        return getPreferences(context).getString(TOKEN,null);
    }

    public static int getUserAssetAmount(Context context) {
        // -1 marks an unset amount; UiUpdateFactoryImpl shows a dash for any value not above zero.
        return getPreferences(context).getInt(USER_ASSET_AMOUNT,-1);
    }

    public static void setUserAssetAmount(Context context, int userAssetAmount) {
        SharedPreferences.Editor editor = Settings.getPreferences(context).edit();
        editor.putInt(USER_ASSET_AMOUNT, userAssetAmount);
        editor.apply();
    }

    public static void deleteUserAssetAmount(Context context) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.remove(USER_ASSET_AMOUNT);
        editor.apply();
    }
}
