package com.stock;

/**
 * Automatic Build Config
 * Do not edit!
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.stock.dogecoin";
  public static final String BUILD_TYPE = "dogecoin";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "2.2";
}
