/*
 * Builds MainActivity against data served from stubs/coingecko, waits until the placeholder is
 * gone and the chart is set, and then prints each figure that the content view shows. Colors are
 * reported by name rather than value. The server is stopped once everything has been printed.
 */
package com.stock;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.robinhood.spark.SparkView;
import com.robinhood.ticker.TickerView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

/**
 * The app's start here: runs MainActivity under Robolectric against the CoinGecko stand-in that
 * serves stubs/coingecko, waits for the first load and prints what the main screen shows. Not a
 * test (it asserts nothing, and mvn test runs it only when asked: -Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

  @Test
  public void start() throws Exception {
    // The path is relative, so it resolves against the working directory, and the run must start
    // where stubs/coingecko can be found.
    HttpServer server = StandInServer.serve(Paths.get("stubs/coingecko"));
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    View content = activity.findViewById(R.id.content);
    SparkView sparkView = content.findViewById(R.id.spark_view);
    StandInServer.waitForFirstLoad(activity);

    TextView priceChange = content.findViewById(R.id.priceChange);
    int color = priceChange.getCurrentTextColor();
    // The change color is matched against the green and red resource colors; any other value
    // prints as other.
    String colorName = color == ContextCompat.getColor(activity, R.color.dogeGreen) ? "green"
        : color == ContextCompat.getColor(activity, R.color.dogeRed) ? "red" : "other";
    System.out.println("Dogecoin main screen, data from " + System.getProperty("coingecko.url"));
    System.out.println("price:       " + ((TickerView) content.findViewById(R.id.price)).getText() + " USD");
    System.out.println("change:      " + priceChange.getText() + " (" + colorName + ")");
    print(content, "market cap:  ", R.id.cap);
    print(content, "volume:      ", R.id.volume);
    print(content, "date:        ", R.id.date);
    print(content, "time:        ", R.id.time);
    System.out.println("chart:       " + sparkView.getAdapter().getCount() + " points");
    print(content, "countdown:   ", R.id.tvCountDown);
    System.out.println("progress:    " + ((CircularProgressBar) content.findViewById(R.id.priceCircularProgressBar)).getProgress());
    print(content, "assets:      ", R.id.assets);
    print(content, "balance:     ", R.id.balance);
    server.stop(0);
  }

  /**
   * Reads any TextView under the content view by id and prints it after its fixed-width label.
   */
  private static void print(View content, String label, int id) {
    System.out.println(label + ((TextView) content.findViewById(id)).getText());
  }
}
