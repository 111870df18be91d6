/*
 * Stand-in for the app's backend and for YouTube's oEmbed title service, neither of which can be
 * reached here: a small working server on the JDK's HTTP server. It serves every Api method the
 * app calls under /app_admin/api/, oEmbed titles under /oembed, and files (placeholders and
 * uploads) under /files/. Its shows, songs, videos, schedule and ads come from
 * stubs/backend-data.json; what the app sends (dedications, wishes, ad requests, uploads) is kept
 * in memory. In the data, {base} stands for this server's address and {host} for its host:port.
 *
 * Run alone: java -cp <classes and gson> backend.BackendServer [port] [data file]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final String API = "/app_admin/api/";
    private static final String[] DEDICATION_FIELDS = {"email", "date", "category_id", "show_id", "song_id", "user_message", "user_image_url", "user_location"};
    private static final String[] WISH_FIELDS = {"email", "date", "user_message", "user_image_url", "user_location"};
    private static final String[] AD_REQUEST_FIELDS = {"ad_type", "email", "name", "ad_description", "contact_number", "contact_address"};

    /** The data file's content; a test may change it to serve something else. */
    public final JsonObject data;
    public final List<JsonObject> dedications = new CopyOnWriteArrayList<>();
    public final List<JsonObject> wishes = new CopyOnWriteArrayList<>();
    public final List<JsonObject> adRequests = new CopyOnWriteArrayList<>();

    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final File filesDir;
    private final HttpServer server;
    private final String base;

    public BackendServer(int port, File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        filesDir = new File(dataFile.getParentFile(), "files");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = new BackendServer(port, new File(args.length > 1 ? args[1] : "stubs/backend-data.json"));
        backend.start();
        System.out.println("Backend at " + backend.apiUrl() + ", oEmbed at " + backend.baseUrl());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return base;
    }

    public String apiUrl() {
        return base + API.substring(1);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
            } else if (path.equals("/oembed")) {
                // Only a v= parameter in the url is read, so youtu.be short links, which YouTube's
                // oEmbed service accepts, get a 404 here.
                Matcher id = Pattern.compile("v=([\\w-]+)").matcher(query.getOrDefault("url", ""));
                JsonElement title = id.find() ? data.getAsJsonObject("video_titles").get(id.group(1)) : null;
                if (title == null) {
                    send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
                } else {
                    // Only a title is returned, while YouTube's oEmbed answer also carries fields
                    // such as author_name, thumbnail_url and html.
                    JsonObject answer = new JsonObject();
                    answer.add("title", title);
                    sendJson(exchange, answer);
                }
            } else if (path.startsWith(API) && path.endsWith(".php")) {
                sendJson(exchange, api(path.substring(API.length(), path.length() - 4), query, exchange));
            } else {
                send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject api(String method, Map<String, String> query, HttpExchange exchange) throws IOException {
        switch (method) {
            case "getdedicationdates":
                return days(body(exchange), dedications);
            case "getbirthdaydates":
                return days(body(exchange), wishes);
            case "dedicate": {
                JsonObject request = body(exchange);
                String missing = missing(request, DEDICATION_FIELDS);
                if (missing != null) return status("400", "Please send " + missing);
                if (findOn(dedications, request, "email") != null) return status("409", "You have already dedicated a song on this day");
                if (findOn(dedications, request, "show_id", "song_id") != null) return status("409", "This song is already dedicated on this show");
                dedications.add(request);
                return status("200", "Your song will be played on " + request.get("date").getAsString());
            }
            case "wishbirthday": {
                JsonObject request = body(exchange);
                String missing = missing(request, WISH_FIELDS);
                if (missing != null) return status("400", "Please send " + missing);
                if (findOn(wishes, request, "email") != null) return status("409", "You have already wished a birthday on this day");
                wishes.add(request);
                return status("200", "Your wish will be shown on " + request.get("date").getAsString());
            }
            case "getshows": {
                int weekday = LocalDate.parse(query.get("date")).getDayOfWeek().getValue();
                JsonArray categories = new JsonArray();
                for (JsonElement category : data.getAsJsonArray("categories")) {
                    if (category.getAsJsonObject().getAsJsonArray("weekdays").contains(new JsonPrimitive(weekday))) {
                        categories.add(category);
                    }
                }
                return categories.size() == 0 ? status("404", "No shows on this day") : list("categories", categories);
            }
            case "getsonglist": {
                JsonObject request = body(exchange);
                JsonArray songs = new JsonArray();
                for (JsonElement element : data.getAsJsonArray("songs")) {
                    JsonObject song = element.getAsJsonObject().deepCopy();
                    if (!song.get("category_id").equals(request.get("category_id"))) continue;
                    request.add("song_id", song.get("song_id"));
                    song.addProperty("song_is_available", findOn(dedications, request, "show_id", "song_id") == null);
                    songs.add(song);
                }
                return songs.size() == 0 ? status("404", "No songs for this show") : list("songs", songs);
            }
            case "uploaddedicateimage":
            case "uploadbirthdayimage":
                return upload(exchange);
            case "adrequest": {
                JsonObject request = body(exchange);
                String missing = missing(request, AD_REQUEST_FIELDS);
                if (missing != null) return status("400", "Please send " + missing);
                adRequests.add(request);
                return status("200", "Thank you. Our team will call you soon");
            }
            case "getallshows":
                return list("shows", data.getAsJsonArray("shows"));
            case "videos":
                return filtered("videos", "show_id", query.get("show_id"), "No videos for this show yet");
            case "schedule":
                return filtered("schedule", "day_id", query.get("day_id"), "No programmes on this day");
            case "getimageads":
                return list("ads", data.getAsJsonArray("image_ads"));
            case "ads":
                return list("ads", data.getAsJsonArray("ads"));
            case "getvideoads":
                return list("videos", data.getAsJsonArray("video_ads"));
            case "livestreams": {
                JsonObject live = data.getAsJsonObject("live").deepCopy();
                live.addProperty("status", "200");
                return live;
            }
            case "downloadtariff": {
                JsonObject answer = status("200", "OK");
                answer.add("tariff_download_url", data.get("tariff_download_url"));
                return answer;
            }
            default:
                return status("404", "Unknown method " + method);
        }
    }

    /** The next seven days from today; a day is taken when that email already has an entry on it. */
    private JsonObject days(JsonObject request, List<JsonObject> entries) {
        JsonArray days = new JsonArray();
        for (int i = 0; i < 7; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("date", LocalDate.now().plusDays(i).toString());
            request.add("date", day.get("date"));
            day.addProperty("available", findOn(entries, request, "email") == null);
            days.add(day);
        }
        return list("days", days);
    }

    /** The entry with the request's date and the given fields, or null. */
    private static JsonObject findOn(List<JsonObject> entries, JsonObject request, String... fields) {
        for (JsonObject entry : entries) {
            boolean same = entry.get("date").equals(request.get("date"));
            for (String field : fields) {
                same &= entry.get(field).equals(request.get(field));
            }
            if (same) return entry;
        }
        return null;
    }

    private static String missing(JsonObject request, String[] fields) {
        for (String field : fields) {
            JsonElement value = request.get(field);
            if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) return field;
        }
        return null;
    }

    /** The rows of the data list whose key has the given value, without that key. */
    private JsonObject filtered(String name, String key, String value, String noneMessage) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(name)) {
            JsonObject row = element.getAsJsonObject().deepCopy();
            if (row.remove(key).getAsString().equals(value)) rows.add(row);
        }
        return rows.size() == 0 ? status("404", noneMessage) : list(name, rows);
    }

    private JsonObject upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!boundary.find()) return status("400", "Please send an image");
        // ISO-8859-1 maps each byte to one char, so the file's bytes come back unchanged.
        String body = new String(read(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        String fileName = null;
        byte[] file = null;
        String email = null;
        for (String part : body.split("--" + Pattern.quote(boundary.group(1)))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String headers = part.substring(0, end);
            String content = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            if (name.group(1).equals("file") && filename.find() && !content.isEmpty()) {
                fileName = filename.group(1);
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name.group(1).equals("email")) {
                email = content;
            }
        }
        if (file == null) return status("400", "Please send an image");
        if (email == null || email.isEmpty()) return status("400", "Please send email");
        String key = "uploads/" + (uploads.size() + 1) + "-" + fileName;
        uploads.put(key, file);
        JsonObject answer = status("200", "Image uploaded");
        answer.addProperty("user_image_url", base + "files/" + key);
        return answer;
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] content = uploads.get(name);
        File file = new File(filesDir, name);
        if (content == null && !name.contains("..") && file.isFile()) {
            content = Files.readAllBytes(file.toPath());
        }
        if (content == null) {
            send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
        } else {
            String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png" : "image/jpeg";
            send(exchange, 200, type, content);
        }
    }

    private static JsonObject status(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject list(String name, JsonArray items) {
        JsonObject answer = status("200", "OK");
        answer.add(name, items);
        return answer;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        JsonElement body = JsonParser.parseString(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8));
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return query;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private void sendJson(HttpExchange exchange, JsonObject answer) throws IOException {
        String json = new Gson().toJson(answer).replace("{base}", base).replace("{host}", base.substring(7, base.length() - 1));
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
