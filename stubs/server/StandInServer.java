package server;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's REST backend (the two hosts named in backend/ApiEndpoints), which can't be
 * had here. It loads the user's data from a JSON file (shape in README), keeps it in memory, serves it
 * in the wire format of the app's DTOs and applies what the app posts. A request is served only with
 * "Authorization: Bearer &lt;token&gt;" carrying an ID token that the sign-in stand-in issued (checked
 * with FirebaseAuth.verifyIdToken, as a backend verifies the sign-in service's tokens) or one accepted
 * through {@link #issueToken} (another client of the backend); a deleted user's token is refused.
 */
public final class StandInServer {
    private static final Pattern ID = Pattern.compile("(direct/buro/(?:deadlines|dossiers|documents))/([^/]+)/(\\w*)/?");
    private final JsonObject data;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Set<String> withdrawn = ConcurrentHashMap.newKeySet();
    private final HttpServer http;
    private final Map<String, byte[]> contents = new ConcurrentHashMap<>();

    public StandInServer(Path dataFile, String token, int port) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        if (token != null) tokens.add(token);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Usage: StandInServer DATA_FILE TOKEN [PORT]. */
    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(Path.of(args[0]), args[1], args.length > 2 ? Integer.parseInt(args[2]) : 8080);
        System.out.println("stand-in server at " + s.url());
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void issueToken(String token) { tokens.add(token); }

    public void stop() { http.stop(0); }

    /** The state held now: the loaded data with what was posted applied. */
    public synchronized JsonObject state() { return data.deepCopy(); }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
        String verb = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceFirst("^/(api/)?", "");
        byte[] raw = ex.getRequestBody().readAllBytes();
        int code = 200;
        JsonElement out = null;
        byte[] b = null;
        Matcher content = ID.matcher(path);
        // Remote Config is read before sign-in, and Places is reached with the app's key: neither needs a user token.
        boolean known = !withdrawn.contains(token) && (tokens.contains(token) || FirebaseAuth.verifyIdToken(token) != null);
        if (!known && !(verb.equals("GET") && (path.equals("config") || path.equals("places")))) { code = 401; out = error("unauthorized"); }
        else if (content.matches() && content.group(3).equals("content") && content.group(1).endsWith("documents")) {
            // A document's file travels as raw bytes.
            if (verb.equals("PUT")) { contents.put(content.group(2), raw); out = ok(); }
            else if ((b = contents.get(content.group(2))) == null) { code = 404; out = error("not found"); }
        } else try {
            String body = new String(raw, StandardCharsets.UTF_8);
            out = route(verb, path, query(ex.getRequestURI().getRawQuery()),
                    body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject(), token);
            if (out == null) { code = 404; out = error("not found"); }
        } catch (RuntimeException e) { code = 400; out = error(String.valueOf(e)); }
        if (b == null) b = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", out == null ? "application/octet-stream" : "application/json");
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    private JsonElement route(String verb, String path, Map<String, String> q, JsonObject body, String token) {
        JsonObject p = body.has("payload") && body.get("payload").isJsonObject() ? body.getAsJsonObject("payload") : body;
        switch (verb + " " + path) {
            case "GET user_state": {
                JsonObject u = obj("user_state").deepCopy();
                int unread = 0;
                for (JsonElement n : arr("push_notifications")) if (!bool(n.getAsJsonObject(), "read")) unread++;
                if (data.has("push_notifications")) u.addProperty("notifications_unread", unread);
                return wrap("user_state", u);
            }
            case "GET subject_properties": return wrap("subject_properties", arr("subject_properties"));
            case "GET loyalty_invitation_code": return wrap("loyalty_invitation_code", data.get("loyalty_invitation_code"));
            case "GET push_notifications": {
                JsonArray all = arr("push_notifications"), page = new JsonArray();
                int start = Integer.parseInt(q.getOrDefault("start", "0")), limit = Integer.parseInt(q.getOrDefault("limit", "" + all.size()));
                for (int i = start; i < Math.min(all.size(), start + limit); i++) page.add(all.get(i));
                return wrap("push_notifications", page);
            }
            case "GET push_notification": return wrap("push_notification",
                    q.containsKey("id") ? find("push_notifications", "id", q.get("id")) : find("push_notifications", "bulk_id", q.get("bulk_id")));
            case "POST push-notification-read-request":
                find("push_notifications", "id", str(p, "push_notification_id")).addProperty("read", true);
                return new JsonObject();
            case "POST push-notification-checkbox-status-change":
                find("push_notifications", "id", str(p, "push_notification_id")).add("checkbox_initial_checked", p.get("checked"));
                return new JsonObject();
            case "POST device-update": obj("devices").add(str(p, "device_key"), p); return new JsonObject();
            case "POST store-address-request": obj("addresses").add(str(p, "objective_uuid"), p); return new JsonObject();
            case "POST store-data-request": obj("stored_data").add(str(p, "objective_uuid"), p.get("data")); return new JsonObject();
            case "GET direct/buro/objectives/": {
                JsonObject r = wrap("level", data.get("level"));
                r.add("objectives", arr("objectives"));
                return r;
            }
            case "GET objectives": return wrap("objectives", arr("objectives"));
            case "GET objective": return wrap("objective", find("objectives", "uuid", q.get("uuid")));
            case "GET direct/buro/deadlines/": return wrap("data", arr("deadlines"));
            case "GET direct/buro/clusters/": {
                JsonArray r = new JsonArray();
                for (JsonElement c : arr("clusters"))
                    if (!q.containsKey("category_slug") || q.get("category_slug").equals(str(c.getAsJsonObject().getAsJsonObject("category"), "slug"))) r.add(c);
                return wrap("data", r);
            }
            case "GET config": return wrap("config", obj("config"));
            case "GET places": {
                JsonArray found = new JsonArray();
                String text = q.getOrDefault("query", "").toLowerCase();
                for (JsonElement e : arr("places")) {
                    JsonObject place = e.getAsJsonObject();
                    if ((str(place, "id") + " " + str(place, "address")).toLowerCase().contains(text)) found.add(place);
                }
                return wrap("places", found);
            }
            case "GET direct/buro/service-categories/": return wrap("data", arr("service_categories"));
            case "GET infoServer/buro-android/BundleData": return wrap("data", arr("bundles"));
            case "GET survey": return wrap("survey", find("surveys", "survey_slug", q.get("survey_slug")));
            case "GET survey_objective": return wrap("survey-objective", find("survey_objectives", "objective_uuid", q.get("objective_uuid")));
            case "POST survey-request": case "POST survey-objective-request": arr("survey_answers").add(p); return new JsonObject();
            case "POST event-request": arr("events").add(p); return new JsonObject();
            case "POST session-started-request": case "POST session-closed-request": arr("sessions").add(path); return new JsonObject();
            case "POST delete-user-request": withdrawn.add(token); data.addProperty("deleted", true); return new JsonObject();
            case "GET direct/buro/documents/": return wrap("data", arr("documents"));
            case "POST upload-document-request": arr("document_uploads").add(p); return new JsonObject();
            case "POST direct/buro/documents/": {
                if (str(p, "id") == null || str(p, "id").isEmpty()) p.addProperty("id", String.valueOf(arr("documents").size() + arr("deleted_documents").size() + 1));
                if (!p.has("created_at")) p.addProperty("created_at", now());
                p.addProperty("modified_at", now());
                arr("documents").add(p);
                return p;
            }
        }
        Matcher m = ID.matcher(path);
        if (!m.matches()) return null;
        String id = m.group(2);
        switch (verb + " " + m.group(1) + " " + m.group(3)) {
            case "POST direct/buro/deadlines activate": {
                JsonObject d = find("deadlines", "id", id);
                d.addProperty("status", "active");
                return wrap("objective", find("objectives", "uuid", str(d, "objective_uuid")));
            }
            case "POST direct/buro/dossiers prepare": arr("prepared_dossiers").add(id); return new JsonObject();
            case "PATCH direct/buro/documents ": {
                JsonObject d = find("documents", "id", id);
                for (String k : p.keySet()) d.add(k, p.get(k));
                d.addProperty("modified_at", now());
                return ok();
            }
            case "DELETE direct/buro/documents ": {
                JsonObject d = find("documents", "id", id);
                arr("documents").remove(d);
                arr("deleted_documents").add(d);
                return ok();
            }
        }
        return null;
    }

    private JsonArray arr(String key) {
        if (!data.has(key)) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    private JsonObject obj(String key) {
        if (!data.has(key)) data.add(key, new JsonObject());
        return data.getAsJsonObject(key);
    }

    /** The element of the list under key whose field equals value; throws when there is none. */
    private JsonObject find(String key, String field, String value) {
        for (JsonElement e : arr(key)) if (String.valueOf(value).equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        throw new IllegalArgumentException("no " + key + " with " + field + "=" + value);
    }

    private static String str(JsonObject o, String f) { return o == null || o.get(f) == null || o.get(f).isJsonNull() ? null : o.get(f).getAsString(); }

    private static boolean bool(JsonObject o, String f) { return o.has(f) && o.get(f).getAsBoolean(); }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value == null ? JsonNull.INSTANCE : value);
        return o;
    }

    private static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }

    private static JsonObject ok() { JsonObject o = new JsonObject(); o.addProperty("ok", true); return o; }

    private static JsonObject error(String message) { JsonObject o = ok(); o.addProperty("ok", false); o.addProperty("err", message); return o; }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            String[] s = kv.split("=", 2);
            q.put(URLDecoder.decode(s[0], StandardCharsets.UTF_8), s.length > 1 ? URLDecoder.decode(s[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }
}
