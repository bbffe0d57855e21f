/*
 * Checks, value by value, the branches of CryptoAsset formatting, ChartAdapter's reading of chart
 * prices, UiUpdateFactoryImpl's change direction and per-type updates, and ChartDataTask's
 * callback order against a local server. Inputs are built directly, so each missing value and
 * failure is reached without the full screen.
 */
package com.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.stock.databinding.ActivityMainBinding;
import com.stock.domain.CryptoAsset;
import com.stock.domain.MarketChart;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rules, branches and error paths that the main screen's jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

  /**
   * Builds an asset for the coin dogecoin in usd from one map of keyed values. The price is fixed
   * at 0.5, and the cap or change may be null to reach the missing-value branches.
   */
  private static CryptoAsset asset(Double marketCap, Double change) {
    Map<String, Double> values = new HashMap<>();
    values.put("usd", 0.5);
    values.put("usd_market_cap", marketCap);
    values.put("usd_24h_change", change);
    return new CryptoAsset(Collections.singletonMap("dogecoin", values), "dogecoin", "usd");
  }

  @Test
  public void cryptoAssetAbbreviatesAndDropsTheSignOfAZeroChange() {
    // Each cap is divided by the largest power of 1000 it reaches: 1500 gives 1.5k, and 4.56e9
    // gives 4.56, which rounds to one decimal as 4.6B.
    assertEquals("1.5k", asset(1500d, null).getMarketCap());
    assertEquals("2.3M", asset(2.3e6, null).getMarketCap());
    assertEquals("4.6B", asset(4.56e9, null).getMarketCap());
    assertEquals("7.0T", asset(7e12, null).getMarketCap());
    // Below 1000 no suffix is added, but the value still prints as a decimal, 999.0.
    assertEquals("999.0", asset(999d, null).getMarketCap());
    assertEquals("-", asset(null, null).getMarketCap());
    // -0.0001 rounds to zero, and the expected text has no minus sign.
    assertEquals("0", asset(null, -0.0001).getChangeAsString());
    assertEquals("-0.5", asset(null, -0.5).getChangeAsString());
  }

  @Test
  public void chartAdapterReadsIndexOneOfEachPriceOrNothing() {
    // A null chart, a chart without prices and an empty list all give zero points rather than an
    // error.
    assertEquals(0, new ChartAdapter(null).getCount());
    MarketChart chart = new MarketChart();
    assertEquals(0, new ChartAdapter(chart).getCount());
    chart.setPrices(new ArrayList<>());
    assertEquals(0, new ChartAdapter(chart).getCount());
    // Each price is a pair of strings. Only index 1 is read, and it is parsed as the y value.
    chart.setPrices(Arrays.asList(Arrays.asList("1000", "0.5"), Arrays.asList("2000", "0.25")));
    ChartAdapter adapter = new ChartAdapter(chart);
    assertEquals(2, adapter.getCount());
    assertEquals(0.5f, adapter.getY(0), 0);
    assertEquals(0.25f, adapter.getY(1), 0);
    chart.setPrices(Collections.singletonList(Arrays.asList("1000", "abc")));
    // Parsing happens in the constructor, so a non-numeric price fails as soon as the adapter is
    // built.
    assertThrows(NumberFormatException.class, () -> new ChartAdapter(chart));
  }

  @Test
  public void uiUpdateDirectionsAndTypes() {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    UiUpdateFactoryImpl factory = new UiUpdateFactoryImpl("dogecoin", context);
    int green = ContextCompat.getColor(context, R.color.dogeGreen);
    // A missing or zero change gets no prefix and the rise color, green.
    for (Double unchanged : new Double[]{null, 0d}) {
      assertEquals("", factory.getChangeDirection(unchanged, context).getPrefix());
      assertEquals(green, factory.getChangeDirection(unchanged, context).getColor());
    }
    // A fall also gets no prefix, and the color red.
    assertEquals("", factory.getChangeDirection(-1d, context).getPrefix());
    assertEquals(ContextCompat.getColor(context, R.color.dogeRed), factory.getChangeDirection(-1d, context).getColor());

    ActivityMainBinding binding = ActivityMainBinding.inflate(LayoutInflater.from(context));
    // For these two types updateUI leaves the change and cap text empty. A type of bitcoin is
    // rejected with IllegalArgumentException.
    for (String type : new String[]{"mmm", "jnj"}) {
      new UiUpdateFactoryImpl(type, context).updateUI(binding, asset(1500d, 1d));
      assertEquals("", binding.content.priceChange.getText().toString());
      assertEquals("", binding.content.cap.getText().toString());
    }
    assertThrows(IllegalArgumentException.class,
        () -> new UiUpdateFactoryImpl("bitcoin", context).updateUI(binding, asset(1500d, 1d)));
  }

  @Test
  public void chartDataTaskReportsEndThenOneOutcome() throws Exception {
    List<String> events = new ArrayList<>();
    ChartDataTask.ChartDataTaskCallback callback = new ChartDataTask.ChartDataTaskCallback() {
      @Override
      public void onChartDataTaskSuccess(MarketChart marketChart) {
        events.add("success " + marketChart);
      }

      @Override
      public void onChartDataTaskFailure(Exception exception) {
        events.add("failure " + exception.getClass().getSimpleName());
      }

      @Override
      public void onChartDataTaskStart() {
        events.add("start");
      }

      @Override
      public void onChartDataTaskEnd() {
        events.add("end");
      }
    };
    // An empty answer makes the task succeed with a null chart. After the server stops, the same
    // URL fails with ConnectException. Both times, end is reported before the outcome.
    HttpServer server = StandInServer.answering("");
    String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/chart";
    new ChartDataTask(callback).execute(url);
    StandInServer.waitUntil(() -> events.size() == 3);
    assertEquals(Arrays.asList("start", "end", "success null"), events);

    server.stop(0);
    events.clear();
    new ChartDataTask(callback).execute(url);
    StandInServer.waitUntil(() -> events.size() == 3);
    assertEquals(Arrays.asList("start", "end", "failure ConnectException"), events);
  }
}
