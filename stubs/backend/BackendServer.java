// Stand-in for the app's REST backend: the server that ApiClient's Retrofit service (app.domain.ApiService)
// talks to. Serves its endpoints on 127.0.0.1 with JSON through Gson; employees, drivers, shifts and orders
// are held in memory, seeded from stubs/backend/seed.json (system property backend.seed overrides the path).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class BackendServer {
    private static final Gson GSON = new Gson();
    /** Store name (employees, drivers, shifts, orders) to its records; guarded by itself. */
    private static final Map<String, List<JsonObject>> DATA = new HashMap<>();
    private static final String SHIFT = "/profile/driver/shift";
    private static String url;

    /** An answer with an error status and the message for the error body. */
    private static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Starts the server once per JVM and returns its base URL, ending in "/". */
    public static synchronized String start() {
        if (url != null) {
            return url;
        }
        try {
            String seed = System.getProperty("backend.seed", "stubs/backend/seed.json");
            JsonObject root = JsonParser.parseString(Files.readString(Paths.get(seed))).getAsJsonObject();
            synchronized (DATA) {
                for (String store : root.keySet()) {
                    List<JsonObject> records = new ArrayList<>();
                    root.getAsJsonArray(store).forEach(e -> records.add(e.getAsJsonObject()));
                    DATA.put(store, records);
                }
            }
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", BackendServer::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            return url;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println(start());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String out;
        try {
            String method = exchange.getRequestMethod();
            JsonObject in = null;
            if (method.equals("POST") || method.equals("PUT")) {
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                in = JsonParser.parseString(text).getAsJsonObject();
            }
            synchronized (DATA) {
                Object answer = route(method, exchange.getRequestURI().getPath(),
                        exchange.getRequestHeaders().getFirst("email"), query(exchange), in);
                out = answer == null ? "" : GSON.toJson(answer);
            }
        } catch (JsonParseException | IllegalStateException e) {
            status = 400;
            out = error("Bad JSON: " + e.getMessage());
        } catch (Fail e) {
            status = e.status;
            out = error(e.getMessage());
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static Object route(String method, String path, String email, Map<String, String> query, JsonObject in) {
        switch (method + " " + path) {
            case "GET /profile/driver":
                return DATA.get("drivers");
            case "POST /profile/driver":
                String newEmail = text(in, "email");
                if (newEmail == null) {
                    throw new Fail(400, "email is required");
                }
                if (find("drivers", "email", newEmail) != null) {
                    throw new Fail(409, "A driver with e-mail " + newEmail + " already exists");
                }
                in.addProperty("uid", UUID.nameUUIDFromBytes(newEmail.getBytes(StandardCharsets.UTF_8)).toString());
                in.addProperty("driverId", "DRV-" + (DATA.get("drivers").size() + 1));
                return add("drivers", in);
            case "PUT /profile/driver":
                JsonObject driver = find("drivers", "id", text(in, "id"));
                return update(driver != null ? driver : require("drivers", "email", text(in, "email")), in);
            case "GET /profile/driver/email":
                return require("drivers", "email", email);
            case "GET " + SHIFT:
                return DATA.get("shifts");
            case "POST " + SHIFT:
                return add("shifts", in);
            case "PUT " + SHIFT:
                return update(require("shifts", "id", text(in, "id")), in);
            case "GET /profile/employee/email":
                return require("employees", "email", email);
            case "GET /order-search/query":
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject order : DATA.get("orders")) {
                    if (matches(order, "status", query.get("status")) && matches(order, "date", query.get("startDate"))) {
                        JsonObject date = new JsonObject();
                        date.add("date", order.get("date"));
                        date.add("deliveryOrderId", order.get("orderNumber"));
                        found.add(date);
                    }
                }
                return found;
            case "POST /supply-chain/packing":
                JsonObject order = require("orders", "orderNumber", text(in, "orderNumber"));
                order.addProperty("status", "PACKED");
                order.add("employeeId", in.get("employeeId"));
                order.addProperty("date", new SimpleDateFormat("MMMM dd,yyyy").format(new Date()));
                return null;
            default:
                if (method.equals("DELETE") && path.startsWith(SHIFT + "/")) {
                    JsonObject shift = require("shifts", "id", path.substring(SHIFT.length() + 1));
                    DATA.get("shifts").remove(shift);
                    return shift;
                }
                throw new Fail(404, "No endpoint " + method + " " + path);
        }
    }

    /** Gives the record a new id and a creation date, and stores it. */
    private static JsonObject add(String store, JsonObject record) {
        record.addProperty("id", UUID.randomUUID().toString());
        record.addProperty("creationDate", Instant.now().toString());
        DATA.get(store).add(record);
        return record;
    }

    /** Copies the given fields, all but the id, onto the stored record. */
    private static JsonObject update(JsonObject record, JsonObject changes) {
        changes.remove("id");
        changes.entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
        record.addProperty("modifiedDate", Instant.now().toString());
        return record;
    }

    private static JsonObject require(String store, String field, String value) {
        JsonObject record = find(store, field, value);
        if (record == null) {
            throw new Fail(404, "No " + store + " record with " + field + " " + value);
        }
        return record;
    }

    private static JsonObject find(String store, String field, String value) {
        for (JsonObject record : DATA.get(store)) {
            if (matches(record, field, value)) {
                return record;
            }
        }
        return null;
    }

    private static boolean matches(JsonObject record, String field, String value) {
        return value != null && new JsonPrimitive(value).equals(record.get(field));
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String error(String message) {
        return GSON.toJson(Map.of("errors", List.of(message)));
    }
}
