/*
 * Stand-in for Google Mobile Ads' MobileAds (an ad service, served by no registry reached here):
 * initialization calls the listener back at once; nothing is fetched.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

  private MobileAds() {
  }

  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    // Synchronous, unlike the real SDK.
    listener.onInitializationComplete(new InitializationStatus() {
    });
  }
}
