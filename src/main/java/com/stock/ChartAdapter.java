/*
 * Turns a MarketChart into y values for a SparkView. The constructor copies each price point once,
 * and the count, item and y accessors all read from that fixed array.
 */
package com.stock;

import android.util.Log;

import com.robinhood.spark.SparkAdapter;
import com.stock.domain.MarketChart;

import java.util.List;

public class ChartAdapter extends SparkAdapter {

  private final static String TAG = ChartAdapter.class.getSimpleName();

  private final float[] yData;

  public ChartAdapter(MarketChart marketChart) {
    // A null chart or null or empty prices leave an empty array, so the chart shows nothing.
    if (marketChart == null || marketChart.getPrices() == null || marketChart.getPrices().size() <= 0) {
      yData = new float[0];
      Log.d(TAG, "Failed to generate Chart, missing data: " + marketChart);
    } else {
      yData = new float[marketChart.getPrices().size()];
      generate(marketChart);
    }
  }

  /**
   * Generate dataset for chart
   */
  public void generate(MarketChart marketChart) {
    List<List<String>> rangePrices = marketChart.getPrices();
    int rangePricesLength = rangePrices.size();
    for (int i = 0; i < rangePricesLength; ++i) {
      // Element 1 of each point is parsed, so ["t","0.07"] gives 0.07, and a non-numeric string
      // throws.
      yData[i] = Float.valueOf(rangePrices.get(i).get(1));
    }
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return yData.length;
  }

  @Override
  public Object getItem(int index) {
    return yData[index];
  }

  @Override
  public float getY(int index) {
    return yData[index];
  }
}
