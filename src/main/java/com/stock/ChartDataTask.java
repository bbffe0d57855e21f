/*
 * Downloads one JSON document off the main thread and parses it into a MarketChart with Gson,
 * reporting to a required callback. The callback sees start before the request, then end, then
 * either success with the parsed chart or failure with the exception caught in the background
 * step.
 */
package com.stock;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.stock.domain.MarketChart;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class ChartDataTask extends AsyncTask<String, Void, MarketChart> {

  private static final String TAG = ChartDataTask.class.getSimpleName();

  /**
   * Set by doInBackground on error; onPostExecute reads it to choose between success and failure.
   */
  private Exception mException;
  ChartDataTaskCallback mCallback;

  public interface ChartDataTaskCallback {

    void onChartDataTaskSuccess(MarketChart marketChart);

    void onChartDataTaskFailure(Exception exception);

    void onChartDataTaskStart();

    void onChartDataTaskEnd();
  }

  public ChartDataTask(ChartDataTaskCallback callback) {
    if (callback == null) throw new IllegalArgumentException("missing callback");
    mCallback = callback;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    mCallback.onChartDataTaskStart();
  }

  @Override
  protected void onPostExecute(MarketChart result) {
    super.onPostExecute(result);
    // End is reported before the outcome, so a callback always gets end whether success or failure
    // follows.
    mCallback.onChartDataTaskEnd();
    if (mException == null) {
      mCallback.onChartDataTaskSuccess(result);
    } else {
      mCallback.onChartDataTaskFailure(mException);
    }
  }

  @Override
  protected MarketChart doInBackground(String... strings) {
    HttpURLConnection urlConnection = null;
    BufferedReader bufferedReader = null;
    MarketChart marketChart = null;
    try {
      // Only strings[0] is used as the URL, and only the first line of the response is read, so
      // the JSON must arrive on one line.
      URL url = new URL(strings[0]);
      urlConnection = (HttpURLConnection) url.openConnection();
      InputStream in = new BufferedInputStream(urlConnection.getInputStream());
      bufferedReader = new BufferedReader(new InputStreamReader(in));

      Gson gson = new Gson();
      marketChart = gson.fromJson(bufferedReader.readLine(), MarketChart.class);
    } catch (Exception e) {
      Log.e(TAG, "ChartDataTask doInBackground(): " + e.getMessage());
      mException = e;
    } finally {
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
      if (bufferedReader != null) {
        try {
          bufferedReader.close();
        } catch (IOException e) {
          Log.e(TAG, "Could not close BufferedReader after usage, " + e.getMessage());
        }
      }
    }
    // Null when any step threw. Success can also receive null when the response is empty, since
    // readLine then returns null and Gson returns null for it.
    return marketChart;
  }
}
