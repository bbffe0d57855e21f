/*
 * Parses quote JSON with Gson into Stock, then checks each formatted figure and the direction that
 * follows from the change.
 */
package com.stock;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StockTest {

  private static Stock quote(String json) {
    return new Gson().fromJson(json, Stock.class);
  }

  @Test
  public void quoteGivesFormattedFiguresAndDirection() {
    Stock stock = quote("{\"symbol\":\"MMM\",\"latestPrice\":150.123456,\"peRatio\":17.5,\"week52Low\":140.1,"
        + "\"week52High\":180.5556,\"change\":-1.5,\"changePercent\":-0.0123,\"marketCap\":85000000000,"
        + "\"latestVolume\":2500000}");
    // The price keeps three decimals and the extended price five: 150.123456 gives 150.123 and
    // 150.12346.
    assertEquals("150.123", stock.getPrice());
    assertEquals("150.12346", stock.getPriceExtended());
    assertEquals("17.5", stock.getPeRatioAsString());
    assertEquals("140.1", stock.getWeek52Low());
    assertEquals("180.556", stock.getWeek52High());
    // changePercent is a fraction, so -0.0123 times 100 gives -1.23.
    assertEquals("-1.23", stock.getChangeInPercentAsString());
    assertEquals("85.0B", stock.getMarketCap());
    assertEquals("2.5M", stock.getLatestVolume());
    assertEquals(Stock.Direction.NEGATIVE, stock.getDirection());
  }

  @Test
  public void changeGetsPlusOnlyAboveZero() {
    Stock up = quote("{\"change\":0.4,\"changePercent\":0.01}");
    // 0.01 becomes +1: only values above zero get the plus sign.
    assertEquals("+1", up.getChangeInPercentAsString());
    assertEquals(Stock.Direction.POSITIVE, up.getDirection());
    Stock unchanged = quote("{\"change\":0,\"changePercent\":0}");
    assertEquals("0", unchanged.getChangeInPercentAsString());
    assertEquals(Stock.Direction.STABLE, unchanged.getDirection());
    // -0.000001 is -0.0001 percent, which rounds to 0 and shows no sign.
    assertEquals("0", quote("{\"changePercent\":-0.000001}").getChangeInPercentAsString());
  }
}
