package com.stock;

/**
 * Constants used in application
 * Helps to avoid common mistakes
 */
public class AppConst {

    public static final String EMPTY = "";
    public static final String DATE_PATTERN = "MM/dd/yy";
    public static final String TIME_PATTERN = "h:mm a";

    /***** Application Identifiers *****/
    public static final String APP_MMM = "mmm";
    /**
     * Application identifier for this build; passed as the crypto id when choosing the API
     * provider and UI factory.
     */
    public static final String APP_DOGECOIN = "dogecoin";
    public static final String APP_JNJ = "jnj";

}
