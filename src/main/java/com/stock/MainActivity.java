/*
 * Shows a live price and chart for one fixed crypto asset, refreshing on a 50-second countdown.
 * onStart and swipe-to-refresh call onRefresh, which shows a shimmer placeholder, stops any
 * countdown and submits longRunningTask to a single-thread executor; that task builds price and
 * chart URLs and starts two AsyncTasks on the main thread. GetRemoteDataTaskDoge fills the price
 * views, hides the shimmer and starts a new MyCountDownTimer, whose finish calls onRefresh again,
 * closing the loop. ChartDataTask feeds the SparkView through the callback methods here. onStop
 * cancels the pending future and the timer, and onDestroy shuts the executor down.
 */
package com.stock;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.robinhood.spark.SparkView;
import com.stock.api.ApiProviderFactory;
import com.stock.databinding.ActivityMainBinding;
import com.stock.domain.CryptoAsset;
import com.stock.domain.MarketChart;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class MainActivity extends AppCompatActivity implements ChartDataTask.ChartDataTaskCallback {

  private ActivityMainBinding binding;
  private SparkView sparkView;
  private final static String TAG = MainActivity.class.getSimpleName();
  /**
   * Fixed asset id passed to the URL provider, CryptoAsset and the UI updater, so all three agree.
   */
  private final static String CRYPTO = AppConst.APP_DOGECOIN;

  private Context mContext;
  private MyCountDownTimer myCountDownTimer;
  private static final int COUNT_DOWN_INTERVAL = 1000;// 1000 means 1 sec, 2000 means 2 sec
  /**
   * Countdown length: 50 000 ms at 1 000 ms ticks, so about 50 ticks per cycle.
   */
  private static final long DEFAULT_REPEAT_TIME_IN_MILLISECONDS = 50000;

  //Multithreading
  private Future longRunningTaskFuture;
  /**
   * A single thread, so queued refreshes run one at a time in submission order.
   */
  private final ExecutorService executorService = Executors.newSingleThreadExecutor();
  /**
   * Runs on the single-thread executor; it only starts two AsyncTasks on the main thread, which
   * then do their own network work.
   */
  final Runnable longRunningTask = new Runnable() {
    @Override
    public void run() {
      cancelRunningTasks();
      // Data loading with AsyncTask
      String priceUrl = ApiProviderFactory.getURLProvider(CRYPTO, getCurrentCurrency()).getPriceUrl();
      String chartUrl = ApiProviderFactory.getURLProvider(CRYPTO, getCurrentCurrency()).getChartUrl();
      // AsyncTask.execute must be called on the main thread, so both tasks are started there while
      // URL building stays on the executor.
      runOnUiThread(() -> {
        new GetRemoteDataTaskDoge().execute(priceUrl);
        new ChartDataTask(MainActivity.this).execute(chartUrl);
      });
    }
  };

  /**
   * Cancel long running tasks before refresh data
   */
  private void cancelRunningTasks() {
    if (longRunningTaskFuture != null) {
      longRunningTaskFuture.cancel(true);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //Show main layout
    binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    mContext = this;

    // Without network the activity shows a toast and finishes without wiring the toolbar, refresh
    // gesture, fill toggle or ads.
    if (AppUtil.isNetworkAvailable(this)) {

      setSupportActionBar(binding.toolbar);
      getSupportActionBar().setDisplayShowTitleEnabled(false);

      // Show empty content
      startLoadingAnimation();

      // The refreshing flag is cleared at once, so the swipe spinner hides and the shimmer shows
      // progress instead.
      binding.swipeLayout.setOnRefreshListener(() -> {
        // Show empty content
        startLoadingAnimation();
        onRefresh();
        binding.swipeLayout.setRefreshing(false);
      });

      //Init spark view
      CheckBox filledCheckBox = this.findViewById(R.id.fillCheckBox);
      filledCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
        if (isChecked) {
          binding.content.sparkView.setFillType(2);
        } else {
          binding.content.sparkView.setFillType(0);
        }
      });

      showAds();
    } else {
      showToast(getResources().getString(R.string.network_not_available));
      finish();
    }
  }

  private void startLoadingAnimation() {
    ShimmerFrameLayout shimmerFrameLayout = this.findViewById(R.id.shimmer_layout);
    View content = this.findViewById(R.id.content);

    // Initially hidden, show only on loading start
    content.setVisibility(View.GONE);
    shimmerFrameLayout.setVisibility(View.VISIBLE);

    shimmerFrameLayout.startShimmerAnimation();
  }

  private void showAppInfo() {
    Log.d(TAG, "*******************************************");
    Log.d(TAG, "Application: " + BuildConfig.APPLICATION_ID);
    Log.d(TAG, "Build Type: " + BuildConfig.BUILD_TYPE);
    Log.d(TAG, "Version: " + BuildConfig.VERSION_NAME);
    Log.d(TAG, "AdMob App-ID: " + getString(R.string.admob_app_id));
    Log.d(TAG, "AdMob Banner-ID: " + getString(R.string.admob_banner_id));
    Log.d(TAG, "*******************************************");
  }

  private void showAds() {
    // The banner request is made only after the ads SDK reports initialization.
    MobileAds.initialize(this, initializationStatus -> {
      binding.content.adLayout.adView.loadAd(new AdRequest.Builder().build());
    });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_main, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // Items other than rate and terms fall through to the default handling.
    switch (id) {
      case R.id.action_rate:
        AppUtil.rateUs(mContext);
        return true;
      case R.id.action_tos:
        Intent intent = new Intent(getBaseContext(), Tos.class);
        startActivity(intent);
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void showToast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Shutting down lets a running task finish but accepts no new submissions.
    executorService.shutdown();
  }

  /**
   * Cancelling here means a manual refresh restarts the countdown from 50 once the new load ends,
   * instead of letting the old timer fire a second refresh.
   */
  public void onRefresh() {
    startLoadingAnimation();
    if (myCountDownTimer != null) {
      myCountDownTimer.cancel();
      binding.content.tvCountDown.setText(R.string.update_info);
    }
    // Stored so that onStop can cancel it through cancelRunningTasks.
    longRunningTaskFuture = executorService.submit(longRunningTask);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Every return to the foreground reloads data, because onStop cancels the countdown that would
    // otherwise do it.
    onRefresh();
    Log.d("MyApplication", "onStart");
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Only the executor future is cancelled. AsyncTasks that have already started keep running,
    // and their onPostExecute checks the lifecycle before restarting the timer.
    cancelRunningTasks();
    //Count dow timer
    if (myCountDownTimer != null) {
      Log.d("MyApplication", "Cancelling timer");
      myCountDownTimer.cancel();
    }
  }

  /**
   * Set the user asset amount used for calculations. The value is saved in settings.
   */
  public void setAmount(View view) {
    // Inflated with a null parent because the dialog supplies its own.
    LayoutInflater inflater = LayoutInflater.from(this);
    View dialogView = inflater.inflate(R.layout.input_dialog, null);

    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
    dialogBuilder.setView(dialogView);

    final EditText userInput = dialogView.findViewById(R.id.editTextDialogUserInput);

    // Set dialog message
    dialogBuilder
        .setCancelable(false)
        .setNeutralButton(getString(R.string.dialog_button_reset), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            // Reset removes the stored amount, reloads data and closes the dialog.
            Settings.deleteUserAssetAmount(mContext);
            onRefresh();
            dialogInterface.cancel();
          }
        }).setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        // Empty input is ignored, and the dialog closes with nothing saved.
        if (!TextUtils.isEmpty(userInput.getText())) {
          Integer quantity;
          try {
            quantity = Integer.valueOf(userInput.getText().toString());
          } catch (NumberFormatException e) {
            // Input that is not an int, such as "-" or a number beyond its range, changes nothing.
            return;
          }
          // Zero and negative amounts are ignored; "12" saves 12 and reloads.
          if (quantity > 0) {
            Settings.setUserAssetAmount(mContext, quantity);
            onRefresh();
          }
        }
      }
    }).setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
      }
    });

    // create dialogBuilder
    AlertDialog alertDialog = dialogBuilder.create();

    // show dialogBuilder
    alertDialog.show();
  }

  @Override
  public void onChartDataTaskStart() {

  }

  @Override
  public void onChartDataTaskEnd() {

  }

  @Override
  public void onChartDataTaskSuccess(MarketChart marketChart) {
    // A null chart from an empty response leaves the previous adapter in place. Failures go to
    // onChartDataTaskFailure, which does nothing.
    if (marketChart != null) {
      ChartAdapter adapter = new ChartAdapter(marketChart);
      binding.content.sparkView.setAdapter(adapter);
    }
  }

  @Override
  public void onChartDataTaskFailure(Exception exception) {

  }

  private String getCurrentCurrency() {
    // Fixed currency used both to build the URLs and to build the CryptoAsset, which keeps the two
    // consistent.
    return "usd";
  }

  //GetRemoteDataTaskDoge
  class GetRemoteDataTaskDoge extends AsyncTask<String, Void, List<Object>> {

    public GetRemoteDataTaskDoge() {
      //do nothing
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected List<Object> doInBackground(String... strings) {
      // Entries are added in order: the CryptoAsset at 0, then the MarketChart at 1. A failure
      // partway returns a shorter list, which onPostExecute treats as failure.
      List<Object> list = new ArrayList<>();
      HttpURLConnection urlConnection = null;
      try {
        //URL for price
        URL url = new URL(strings[0]);
        urlConnection = (HttpURLConnection) url.openConnection();
        InputStream in = new BufferedInputStream(urlConnection.getInputStream());
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));

        Gson gson = new Gson();
        // The raw Map from the first response line is handed to CryptoAsset together with the
        // asset id and currency.
        Map fullData = gson.fromJson(bufferedReader.readLine(), Map.class);
        list.add(new CryptoAsset(fullData, CRYPTO, getCurrentCurrency()));

        //URL for chart
        String chartUrl = ApiProviderFactory.getURLProvider(CRYPTO, getCurrentCurrency()).getChartUrl();
        url = new URL(chartUrl);
        // The price connection is closed before the chart one replaces it, which is disconnected in
        // finally.
        bufferedReader.close();
        urlConnection.disconnect();
        urlConnection = (HttpURLConnection) url.openConnection();
        in = new BufferedInputStream(urlConnection.getInputStream());
        bufferedReader = new BufferedReader(new InputStreamReader(in));

        gson = new Gson();
        MarketChart marketChart = gson.fromJson(bufferedReader.readLine(), MarketChart.class);
        bufferedReader.close();
        list.add(marketChart);
      } catch (Exception e) {
        Log.e(TAG, "GetRemoteDataTask doInBackground(): " + e.getMessage());
      } finally {
        if (urlConnection != null) {
          urlConnection.disconnect();
        }
      }
      return list;
    }

    @Override
    protected void onPostExecute(List<Object> result) {
      // Size 2 means both fetches finished without an exception; only element 0 is read here. For
      // example, a timeout on the chart request leaves one element, so nothing is updated.
      if (result == null || result.size() != 2) {
        Log.e(TAG, "Failed getting crypto data, please try again later");
      } else {
        CryptoAsset cryptoAsset = (CryptoAsset) result.get(0);

        UIUpdateFactory uiUpdateFactory = new UiUpdateFactoryImpl(CRYPTO, mContext);
        uiUpdateFactory.updateUI(binding, cryptoAsset);
      }
      // Runs on success and failure, so while the activity is started the countdown always
      // restarts and retries after 50 seconds.
      finishLoadingAnimation();
      //Count down timer
      if (myCountDownTimer != null) {
        myCountDownTimer.cancel();
      }
      // A load that ends after onStop starts no countdown; onStart refreshes again.
      if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
        myCountDownTimer = new MyCountDownTimer(DEFAULT_REPEAT_TIME_IN_MILLISECONDS, COUNT_DOWN_INTERVAL);
        myCountDownTimer.start();
      }
    }

    private void finishLoadingAnimation() {
      ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_layout);
      shimmerFrameLayout.stopShimmerAnimation();
      shimmerFrameLayout.setVisibility(View.GONE);

      View content = findViewById(R.id.content);
      // A 1 000 ms fade reveals the content after the shimmer is hidden. beginDelayedTransition
      // must come before the visibility change so that the change is animated.
      Transition transition = new Fade();
      transition.setDuration(1000);
      transition.addTarget(content);
      TransitionManager.beginDelayedTransition(binding.getRoot(), transition);
      content.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Count down timer
   */
  public class MyCountDownTimer extends CountDownTimer {

    /**
     * Total seconds in the cycle. The (int) cast binds before the division, so 50000 gives 50000 /
     * 1000 = 50.
     */
    int secondsInFuture;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {link #start()} until the countdown is done and {link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {link #onTick(long)} callbacks.
     */
    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      // with cast (int)
      secondsInFuture = (int) millisInFuture / 1000;
    }

    @Override
    public void onTick(long millisUntilFinished) {
      // with cast (int)
      int increaseValueTo = 100;
      // Progress climbs from 0 to 100 over 50 s. For example, 30 400 ms left gives 30 × 2 = 60, so
      // progress is 40 and the label shows 50 − 40 / 2 = 30 seconds.
      int progress = increaseValueTo - (int) ((millisUntilFinished / 1000) * 2);
      binding.content.tvCountDown.setText(getString(R.string.count_down_update, secondsInFuture - (progress / 2)));
      binding.content.priceCircularProgressBar.setProgress(progress);
    }

    @Override
    public void onFinish() {
      // Finishing starts the next refresh, which shows the shimmer and later starts a new timer.
      onRefresh();
    }
  }
}
