// Stand-in for the app's web service (ad config and weather), served from the JSON files in
// stubs/server/data with dates filled in from today.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * Serves /wnl-101.version (config.json as is), /weather/hourly?cityId=X (24 coming whole hours)
 * and /weather/forecast15?cityId=X (15 days from yesterday); anything else is a 404.
 */
public class StandInServer {
    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final Path dataDir = Paths.get(System.getProperty("standin.data", "stubs/server/data"));

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8123).url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/wnl-101.version")) {
            send(exchange, 200, new String(Files.readAllBytes(dataDir.resolve("config.json")), StandardCharsets.UTF_8));
            return;
        }
        if (!path.equals("/weather/hourly") && !path.equals("/weather/forecast15")) {
            send(exchange, 404, error("unknown path " + path));
            return;
        }
        String cityId = query(exchange, "cityId");
        Path cityFile = dataDir.resolve("weather/" + cityId + ".json");
        if (cityId == null || !cityId.matches("\\d+") || !Files.exists(cityFile)) {
            send(exchange, 404, error("unknown city " + cityId));
            return;
        }
        JsonObject city = GSON.fromJson(new String(Files.readAllBytes(cityFile), StandardCharsets.UTF_8), JsonObject.class);
        JsonObject data = new JsonObject();
        if (path.equals("/weather/hourly")) {
            JsonObject name = new JsonObject();
            name.add("name", city.get("name"));
            data.add("city", name);
            data.add("hourly", dated(city.getAsJsonArray("hourly"), "date"));
        } else {
            data.add("forecast", dated(city.getAsJsonArray("daily"), "moonrise"));
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.add("data", data);
        send(exchange, 200, GSON.toJson(body));
    }

    /**
     * Copies the entries, giving entry i hour i + 1 from now ("date") or day i from yesterday
     * ("moonrise"), unless the entry has its own, such as a day without moonrise ("").
     */
    private static JsonArray dated(JsonArray entries, String key) {
        LocalDateTime nextHour = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(1);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        JsonArray result = new JsonArray();
        for (int i = 0; i < entries.size(); i++) {
            JsonObject entry = entries.get(i).getAsJsonObject().deepCopy();
            if (!entry.has(key)) {
                entry.addProperty(key, key.equals("date")
                        ? nextHour.plusHours(i).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:00"))
                        : yesterday.plusDays(i) + " 18:00:00");
            }
            result.add(entry);
        }
        return result;
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return null;
    }

    private static String error(String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 404);
        body.addProperty("msg", msg);
        return GSON.toJson(body);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
