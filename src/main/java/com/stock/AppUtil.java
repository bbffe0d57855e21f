package com.stock;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers for network state, the store page, dates and number formats.
 */
public class AppUtil {

    /**
     * No active network gives null NetworkInfo, so this returns false rather than throwing.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Opens this build's page in the app store.
     */
    public static void rateUs(Context context) {
        Uri uri = Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * A new formatter on each call, because SimpleDateFormat instances are not thread-safe and
     * none is shared here.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat(AppConst.DATE_PATTERN, Locale.getDefault()).format(new Date());
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat(AppConst.TIME_PATTERN, Locale.getDefault()).format(new Date());
    }

    public static String formatByPattern(Double value, String pattern) {
        return formatByPattern(value, pattern, Locale.getDefault());
    }

    /**
     * A missing value is shown as "-".
     */
    public static String formatByPattern(Double value, String pattern, Locale locale) {
        if (value == null) {
            return "-";
        }
        // The locale's symbols pick the separators, so the same pattern can give "0.12" or "0,12".
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(locale)).format(value);
    }

    /**
     * Convert a {@link Long} to string representation with an abbreviation such as 'k', 'M' or 'B'.
     */
    public static String getNumberAbbreviation(Long number) {
        if (number == null) {
            return "-";
        }
        // Values below 1000, negatives included, come back plain, so 999 gives "999".
        if (number < 1000) {
            return "" + number;
        }
        // exp is the whole number of thousands powers: 16,000,000,000 gives exp 3, 16.0 and 'B'.
        // Long.MAX_VALUE (about 9.2e18) gives exp 6, the last letter.
        int exp = (int) (Math.log(number) / Math.log(1000));
        // Locale.US keeps '.' as the decimal mark whatever the device locale.
        return String.format(Locale.US, "%.1f%c", number / Math.pow(1000, exp), "kMBTqQ".charAt(exp - 1));
    }
}
