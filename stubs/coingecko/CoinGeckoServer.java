/*
 * Stand-in for the CoinGecko API v3, the app's data server, which can't be reached here. It answers
 * only the two calls that the app makes, computed from a data folder that holds one CSV file per
 * coin, named by its id (dogecoin.csv), one sample a line: unix seconds,price,market cap,total
 * volume, in usd. JDK only; run it with: java stubs/coingecko/CoinGeckoServer.java stubs/coingecko 8080
 */
package coingecko;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class CoinGeckoServer {

  private static final String CURRENCY = "usd";
  private static final long DAY = 24 * 60 * 60;

  public static void main(String[] args) throws IOException {
    HttpServer server = start(Paths.get(args[0]), Integer.parseInt(args[1]));
    System.out.println("CoinGecko stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/api/v3");
  }

  /**
   * Serves the data folder on the loopback address; port 0 takes a free one.
   */
  public static HttpServer start(Path data, int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/api/v3/", exchange -> answer(exchange, data));
    server.start();
    return server;
  }

  private static void answer(HttpExchange exchange, Path data) throws IOException {
    String path = exchange.getRequestURI().getPath();
    Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
    int status = 200;
    String body;
    try {
      String[] parts = path.split("/");
      if (path.equals("/api/v3/simple/price")) {
        body = price(data, query);
      } else if (parts.length == 6 && parts[3].equals("coins") && parts[5].equals("market_chart")) {
        body = marketChart(data, parts[4], query);
      } else {
        status = 404;
        body = error("unknown call");
      }
    } catch (NoSuchFileException e) {
      status = 404;
      body = error("coin not found");
    } catch (UnknownCurrency e) {
      status = 404;
      body = error("unknown currency");
    } catch (RuntimeException e) {
      status = 400;
      body = error("bad request or data: " + e.getMessage());
    }
    byte[] bytes = (body + "\n").getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /**
   * The latest sample's price, market cap, volume and time, and the price's change in percent
   * since the last sample 24 hours or more before it (the first sample when there is none).
   */
  private static String price(Path data, Map<String, String> query) throws IOException {
    String id = query.get("ids");
    List<double[]> samples = read(data, id, query.get("vs_currencies"));
    double[] latest = samples.get(samples.size() - 1);
    double[] before = samples.get(0);
    for (double[] sample : samples) {
      if (sample[0] <= latest[0] - DAY) {
        before = sample;
      }
    }
    StringJoiner fields = new StringJoiner(",", "{", "}");
    fields.add(quote(CURRENCY) + ":" + number(latest[1]));
    if ("true".equals(query.get("include_market_cap"))) {
      fields.add(quote(CURRENCY + "_market_cap") + ":" + number(latest[2]));
    }
    if ("true".equals(query.get("include_24hr_vol"))) {
      fields.add(quote(CURRENCY + "_24h_vol") + ":" + number(latest[3]));
    }
    if ("true".equals(query.get("include_24hr_change"))) {
      fields.add(quote(CURRENCY + "_24h_change") + ":" + number((latest[1] - before[1]) / before[1] * 100));
    }
    if ("true".equals(query.get("include_last_updated_at"))) {
      fields.add(quote("last_updated_at") + ":" + number(latest[0]));
    }
    return "{" + quote(id) + ":" + fields + "}";
  }

  /**
   * The samples within the given number of days before the latest one, times in milliseconds.
   */
  private static String marketChart(Path data, String id, Map<String, String> query) throws IOException {
    List<double[]> samples = read(data, id, query.get("vs_currency"));
    double from = samples.get(samples.size() - 1)[0] - Double.parseDouble(query.get("days")) * DAY;
    String[] names = {"prices", "market_caps", "total_volumes"};
    StringJoiner series = new StringJoiner(",", "{", "}");
    for (int column = 1; column <= 3; column++) {
      StringJoiner points = new StringJoiner(",", "[", "]");
      for (double[] sample : samples) {
        if (sample[0] >= from) {
          points.add("[" + number(sample[0] * 1000) + "," + number(sample[column]) + "]");
        }
      }
      series.add(quote(names[column - 1]) + ":" + points);
    }
    return series.toString();
  }

  private static List<double[]> read(Path data, String id, String currency) throws IOException {
    // Only usd is answered and any other currency gives a 404, unlike the CoinGecko API, which
    // prices coins in many currencies.
    if (!CURRENCY.equals(currency)) {
      throw new UnknownCurrency();
    }
    // Only one id is taken, so a comma-separated list of ids, which the CoinGecko API accepts for
    // simple/price, gives a 404 here.
    if (id == null || !id.matches("[a-z0-9-]+")) {
      throw new NoSuchFileException(String.valueOf(id));
    }
    List<double[]> samples = new ArrayList<>();
    for (String line : Files.readAllLines(data.resolve(id + ".csv"))) {
      if (!line.trim().isEmpty()) {
        String[] values = line.split(",");
        samples.add(new double[]{Double.parseDouble(values[0].trim()), Double.parseDouble(values[1].trim()),
            Double.parseDouble(values[2].trim()), Double.parseDouble(values[3].trim())});
      }
    }
    if (samples.isEmpty()) {
      throw new IllegalStateException("no samples for " + id);
    }
    samples.sort(Comparator.comparingDouble(sample -> sample[0]));
    return samples;
  }

  private static Map<String, String> parseQuery(String rawQuery) {
    Map<String, String> query = new HashMap<>();
    if (rawQuery != null) {
      for (String pair : rawQuery.split("&")) {
        String[] keyValue = pair.split("=", 2);
        query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
            keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
      }
    }
    return query;
  }

  private static String number(double value) {
    return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
  }

  private static String quote(String text) {
    return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }

  private static String error(String message) {
    return "{\"error\":" + quote(message) + "}";
  }

  private static class UnknownCurrency extends RuntimeException {
  }
}
