/*
 * Drives MainActivity under Robolectric against a local CoinGecko-style server that StandInServer
 * starts on a CSV in a temporary folder, and checks the screen from the placeholder to the loaded
 * figures. Each test gets a fresh folder and server through startServer and stopServer.
 * writeSamples can rewrite the CSV mid-test so that a later load shows a new price. Background
 * loads post to the main looper, so tests either wait with StandInServer.waitUntil or advance fake
 * time with idleFor to drive the countdown.
 */
package com.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.robinhood.spark.SparkView;
import com.robinhood.ticker.TickerView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /**
   * Fixed timestamp in seconds that every sample row is offset from, so the gaps between samples
   * are the same in every run.
   */
  private static final long NOW = 1765497600;

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private Path data;
  private HttpServer server;

  /**
   * The samples are written before the server starts, so the first request already finds data;
   * serve also points the app's coingecko.url property at the server's port.
   */
  @Before
  public void startServer() throws Exception {
    data = folder.getRoot().toPath();
    writeSamples(0.12);
    server = StandInServer.serve(data);
  }

  /**
   * Stops at once with no delay. Tests that replace the server field leave their latest server to
   * be stopped here.
   */
  @After
  public void stopServer() {
    server.stop(0);
  }

  /**
   * Five hourly-or-older samples: one more than a day before the latest, one exactly a day before
   * (price 0.1), then 0.11, 0.115 and the latest price.
   */
  private void writeSamples(double latestPrice) throws Exception {
    // Rows are a timestamp, a price and two further figures. The latest row's 16000000000 and
    // 1200000000 are the cap and volume that the first test expects as 16.0B and 1.2B.
    Files.writeString(data.resolve("dogecoin.csv"),
        (NOW - 90000) + ",0.09,13000000000,900000000\n"
            + (NOW - 86400) + ",0.1,14000000000,1000000000\n"
            + (NOW - 7200) + ",0.11,15000000000,1100000000\n"
            + (NOW - 3600) + ",0.115,15500000000,1150000000\n"
            + NOW + "," + latestPrice + ",16000000000,1200000000\n");
  }

  /**
   * Runs the full setup lifecycle and returns only after the placeholder is gone and the chart
   * adapter is set, so callers can read every figure at once.
   */
  private MainActivity startAndLoad() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    StandInServer.waitForFirstLoad(activity);
    return activity;
  }

  /**
   * The shimmer placeholder going to GONE is the signal that a load has finished and the content
   * is showing.
   */
  private static boolean loaded(MainActivity activity) {
    return activity.findViewById(R.id.shimmer_layout).getVisibility() == View.GONE;
  }

  /**
   * Searches inside the content view, as every figure the tests read sits under R.id.content.
   */
  private static String text(MainActivity activity, int id) {
    return ((TextView) activity.findViewById(R.id.content).findViewById(id)).getText().toString();
  }

  @Test
  public void startShowsPlaceholderThenLoadsPriceChangeCapVolumeAndChart() throws Exception {
    // Only create runs here, so the screen can be checked in its pre-load state before start and
    // resume.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
    MainActivity activity = controller.get();
    Toolbar toolbar = activity.findViewById(R.id.toolbar);
    assertNotNull(activity.getSupportActionBar());
    // The toolbar serves as the action bar but carries no title.
    assertNull(toolbar.getTitle());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.shimmer_layout).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.content).getVisibility());

    // Completing the lifecycle lets the load finish and be shown.
    controller.start().postCreate(null).resume().visible();
    StandInServer.waitUntil(() -> loaded(activity));
    View content = activity.findViewById(R.id.content);
    assertEquals(View.VISIBLE, content.getVisibility());
    assertEquals("0.12", ((TickerView) content.findViewById(R.id.price)).getText());
    TextView change = content.findViewById(R.id.priceChange);
    // The latest price 0.12 against 0.1 exactly a day before gives (0.12 - 0.1) / 0.1 = 20
    // percent. A rise gets a plus sign and green.
    assertEquals("+20 %", change.getText().toString());
    assertEquals(ContextCompat.getColor(activity, R.color.dogeGreen), change.getCurrentTextColor());
    // 16000000000 / 1000^3 = 16.0 with suffix B; likewise 1200000000 / 1000^3 gives 1.2B.
    assertEquals("16.0B", text(activity, R.id.cap));
    assertEquals("1.2B", text(activity, R.id.volume));
    // Only the shape of the date and time is checked, as they come from the clock.
    assertTrue(text(activity, R.id.date).matches("\\d\\d/\\d\\d/\\d\\d"));
    assertTrue(text(activity, R.id.time).matches("\\d{1,2}:\\d\\d [AP]M"));
    // The chart arrives apart from the price, so it is awaited on its own. Four points are
    // expected: the five samples less the one more than a day before the latest.
    StandInServer.waitUntil(() -> ((SparkView) content.findViewById(R.id.spark_view)).getAdapter() != null);
    assertEquals(4, ((SparkView) content.findViewById(R.id.spark_view)).getAdapter().getCount());
  }

  @Test
  public void withoutNetworkShowsToastAndFinishes() {
    // With no active network the availability check fails, and no load is attempted.
    ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(connectivityManager).setActiveNetworkInfo(null);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals("Network not available", ShadowToast.getTextOfLatestToast());
    // With no network the activity closes itself at once after the toast.
    assertTrue(activity.isFinishing());
  }

  @Test
  public void swipeShowsPlaceholderAndLoadsAgain() throws Exception {
    MainActivity activity = startAndLoad();
    // A new latest price is written before the swipe, so the reload must show a different value.
    writeSamples(0.2);
    SwipeRefreshLayout swipeLayout = activity.findViewById(R.id.swipeLayout);
    // The refresh that a swipe fires: the listener the app set on swipeLayout.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    // Refreshing is turned on first, so the assertion below proves that the refresh handler turns
    // the spinner off itself.
    swipeLayout.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipeLayout)).onRefresh();
    // The placeholder is back right after onRefresh, before the new data arrives.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.shimmer_layout).getVisibility());
    assertFalse(swipeLayout.isRefreshing());
    StandInServer.waitUntil(() -> loaded(activity));
    assertEquals("0.2", ((TickerView) activity.findViewById(R.id.content).findViewById(R.id.price)).getText());
  }

  @Test
  public void countdownShowsSecondsAndProgressThenLoadsAgain() throws Exception {
    MainActivity activity = startAndLoad();
    CircularProgressBar progressBar = activity.findViewById(R.id.content).findViewById(R.id.priceCircularProgressBar);
    // The countdown text holds one number, the seconds left, and stripping the non-digits gives
    // it.
    int seconds = Integer.parseInt(text(activity, R.id.tvCountDown).replaceAll("\\D", ""));
    float progress = progressBar.getProgress();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    assertEquals("update in " + (seconds - 10) + " s", text(activity, R.id.tvCountDown));
    // Ten seconds add 20 to the progress, so the bar advances 2 per second.
    assertEquals(progress + 20, progressBar.getProgress(), 0);
    writeSamples(0.2);
    // The test expects the countdown to run out within these 40 seconds and to start a load that
    // shows the rewritten 0.2.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
    StandInServer.waitUntil(() -> "0.2".equals(((TickerView) activity.findViewById(R.id.content).findViewById(R.id.price)).getText()));
  }

  @Test
  public void countdownRunsOnceForOverlappingLoadsAndNotAfterStop() throws Exception {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    StandInServer.waitForFirstLoad(activity);
    // A second refresh once the first one's tasks are under way, before its load ends.
    activity.onRefresh();
    Thread.sleep(200);
    activity.onRefresh();
    StandInServer.waitUntil(() -> loaded(activity));
    // At twenty seconds into the countdown, a further refresh must replace the countdown rather
    // than run beside it.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
    activity.onRefresh();
    StandInServer.waitUntil(() -> loaded(activity));
    int seconds = Integer.parseInt(text(activity, R.id.tvCountDown).replaceAll("\\D", ""));
    // Only the last load's countdown runs: no earlier one ends and refreshes meanwhile.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
    // Exactly 40 fewer seconds means a single countdown ticking once per second.
    assertEquals("update in " + (seconds - 40) + " s", text(activity, R.id.tvCountDown));

    // A load that ends while the activity is stopped starts no countdown.
    controller.pause().stop();
    activity.onRefresh();
    StandInServer.waitUntil(() -> loaded(activity));
    // The view still holds the update_info string, so no countdown was started.
    assertEquals(activity.getString(R.string.update_info), text(activity, R.id.tvCountDown));
  }

  @Test
  public void fillCheckBoxSetsChartFillType() throws Exception {
    MainActivity activity = startAndLoad();
    View content = activity.findViewById(R.id.content);
    SparkView sparkView = content.findViewById(R.id.spark_view);
    content.findViewById(R.id.fillCheckBox).performClick();
    // One click sets fill type 2 and a second click returns it to 0, so the checkbox toggles
    // between the two.
    assertEquals(2, sparkView.getFillType());
    content.findViewById(R.id.fillCheckBox).performClick();
    assertEquals(0, sparkView.getFillType());
  }

  @Test
  public void amountDialogStoresPositiveAmountsAndShowsBalance() throws Exception {
    MainActivity activity = startAndLoad();
    // Empty, zero, negative, a lone minus and a value beyond int range are all rejected. The
    // stored amount stays at -1, the value for none set.
    for (String ignored : new String[]{"", "0", "-5", "-", "99999999999"}) {
      answerAmountDialog(activity, ignored, AlertDialog.BUTTON_POSITIVE);
      assertEquals(-1, Settings.getUserAssetAmount(activity));
    }
    answerAmountDialog(activity, "400", AlertDialog.BUTTON_POSITIVE);
    assertEquals(400, Settings.getUserAssetAmount(activity));
    StandInServer.waitUntil(() -> loaded(activity));
    assertEquals("400", text(activity, R.id.assets));
    // 400 coins at the loaded price of 0.12 give a balance of 48.
    assertEquals("48 $", text(activity, R.id.balance));

    // The negative button discards the input and keeps 400.
    answerAmountDialog(activity, "7", AlertDialog.BUTTON_NEGATIVE);
    assertEquals(400, Settings.getUserAssetAmount(activity));

    // The neutral button clears the stored amount whatever was typed, and both figures then show
    // -.
    answerAmountDialog(activity, "", AlertDialog.BUTTON_NEUTRAL);
    assertEquals(-1, Settings.getUserAssetAmount(activity));
    StandInServer.waitUntil(() -> loaded(activity));
    assertEquals("-", text(activity, R.id.assets));
    assertEquals("-", text(activity, R.id.balance));
  }

  /**
   * Opens the dialog from btn_amount, types the input and presses one button. Idling the looper
   * lets the click handler run and the dialog close before the caller checks the stored amount.
   */
  private static void answerAmountDialog(MainActivity activity, String input, int button) {
    activity.findViewById(R.id.content).findViewById(R.id.btn_amount).performClick();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    ((EditText) dialog.findViewById(R.id.editTextDialogUserInput)).setText(input);
    dialog.getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
  }

  @Test
  public void rateMenuOpensStorePage() throws Exception {
    MainActivity activity = startAndLoad();
    shadowOf(activity).clickMenuItem(R.id.action_rate);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    // The data URI is the market scheme with the build's application id.
    assertEquals("market://details?id=com.stock.dogecoin", intent.getDataString());
  }

  @Test
  public void termsMenuOpensTermsWithEmailAndVersion() throws Exception {
    MainActivity activity = startAndLoad();
    shadowOf(activity).clickMenuItem(R.id.action_tos);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    // Tos is started from the intent that the menu produced.
    Tos tos = Robolectric.buildActivity(Tos.class, intent).setup().get();
    assertNotNull(tos.getSupportActionBar());
    assertEquals("Dogecoin", ((Toolbar) tos.findViewById(R.id.toolbar)).getTitle().toString());
    assertEquals(tos.getString(R.string.contact_email), ((TextView) tos.findViewById(R.id.email)).getText().toString());
    TextView version = tos.findViewById(R.id.version);
    assertEquals("2.2", version.getText().toString());
    assertTrue(version.isShown());
    // The terms text is the first child of the layout that holds the version view.
    TextView terms = (TextView) ((ViewGroup) version.getParent()).getChildAt(0);
    assertEquals(tos.getString(R.string.tos_text), terms.getText().toString());
  }

  @Test
  public void bannerAdIsLoadedAfterInitialization() throws Exception {
    MainActivity activity = startAndLoad();
    // loadAd on AdView sets its text to Ad, so this text shows that a banner request was made.
    assertEquals("Ad", text(activity, R.id.adLayout));
  }

  @Test
  public void loadFailureIsLoggedAndCountdownRetries() throws Exception {
    // The first pass runs with no server listening, so the request fails to connect. The second
    // pass gets an HTML body instead of the JSON the app reads.
    server.stop(0);
    for (String answer : new String[]{null, "<html>busy</html>"}) {
      if (answer != null) {
        // Reassigning the field lets stopServer shut down this answering server after the test.
        server = StandInServer.answering(answer);
      }
      // Logs are cleared so each pass's failure message is checked on its own.
      ShadowLog.reset();
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      StandInServer.waitUntil(() -> loaded(activity));
      // Even on failure, the placeholder gives way to the content and a countdown starts for a
      // retry.
      assertEquals(View.VISIBLE, activity.findViewById(R.id.content).getVisibility());
      assertTrue(ShadowLog.getLogsForTag("MainActivity").stream()
          .anyMatch(log -> log.msg.equals("Failed getting crypto data, please try again later")));
      assertTrue(text(activity, R.id.tvCountDown).matches("update in \\d+ s"));
    }
  }
}
