/*
 * Checks that Settings keeps the asset amount and the token in the private preferences file
 * Dogecoin under user-asset-amount and jwt-token, and reads them back. It also checks that the
 * amount reads as -1 when it was never set and after it is deleted.
 */
package com.stock;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

  @Test
  public void amountAndTokenAreKeptInPreferencesNamedAfterTheApp() {
    Context context = RuntimeEnvironment.getApplication();
    assertEquals(-1, Settings.getUserAssetAmount(context));
    Settings.setUserAssetAmount(context, 400);
    Settings.setToken(context, "token");

    // Reading the file directly proves where the values are stored, not only that Settings
    // round-trips them.
    SharedPreferences preferences = context.getSharedPreferences("Dogecoin", Context.MODE_PRIVATE);
    assertEquals(400, preferences.getInt("user-asset-amount", 0));
    assertEquals("token", preferences.getString("jwt-token", null));
    assertEquals(400, Settings.getUserAssetAmount(context));
    assertEquals("token", Settings.getToken(context));

    Settings.deleteUserAssetAmount(context);
    assertEquals(-1, Settings.getUserAssetAmount(context));
  }
}
