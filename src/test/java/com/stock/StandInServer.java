package com.stock;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.robinhood.spark.SparkView;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import coingecko.CoinGeckoServer;

/**
 * Points the app (system property coingecko.url) at a server on a free port of 127.0.0.1: the
 * CoinGecko stand-in of stubs/coingecko, or one that gives a fixed answer to every call.
 */
final class StandInServer {

  private StandInServer() {
  }

  static HttpServer serve(Path data) throws IOException {
    // Port 0 lets the system pick a free port.
    return use(CoinGeckoServer.start(data, 0));
  }

  static HttpServer answering(String body) throws IOException {
    // Loopback only, a free port, and backlog 0 for the system default.
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      // For HttpExchange, -1 means no body, while 0 would mean a chunked body of any length.
      exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
    server.start();
    return use(server);
  }

  private static HttpServer use(HttpServer server) {
    // The path ends in /api/v3, which the API provider appends its paths to.
    System.setProperty("coingecko.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v3");
    return server;
  }

  /**
   * Waits until the activity has shown its first load: the placeholder gone and the chart set.
   */
  static void waitForFirstLoad(MainActivity activity) throws InterruptedException {
    SparkView sparkView = activity.findViewById(R.id.content).findViewById(R.id.spark_view);
    waitUntil(() -> activity.findViewById(R.id.shimmer_layout).getVisibility() == View.GONE
        && sparkView.getAdapter() != null);
  }

  /**
   * Runs the main looper, as the app's background loads post to it, until the condition holds.
   */
  static void waitUntil(BooleanSupplier condition) throws InterruptedException {
    // At most 500 rounds of 20 ms, about 10 s plus looper time, before the test fails.
    for (int i = 0; i < 500; i++) {
      // Idles first, so results that background loads posted are applied before the check.
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      Thread.sleep(20);
    }
    fail("timed out");
  }
}
