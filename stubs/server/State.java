// Part of the stand-in for the app's own server (see StubServer): its state, in memory.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's data, loaded from /server/seed.json (stubs/server/seed.json) and changed by the calls. In the
 * seed, each array is a table of records (JSON objects, keyed as the app's beans read them); "defaults" gives,
 * per table, the fields a record has unless it says otherwise; "files" maps a path to the text served there;
 * any other object (e.g. "version", "names") is kept as it is. {@link #reset()} goes back to the seed.
 * Calls run one at a time under this class's lock, and so does reset.
 */
public final class State {
    private static final Map<String, List<JsonObject>> tables = new HashMap<>();
    private static final Map<String, JsonObject> objects = new HashMap<>();
    /** token (succez_sso_code) → user_id */
    public static final Map<String, String> tokens = new HashMap<>();
    /** jsessionid → {phone, code} of the last SMS code sent for that session */
    public static final Map<String, String[]> codes = new HashMap<>();
    /** path → content served by the stand-in (contract pages, the update file, uploads) */
    public static final Map<String, byte[]> files = new HashMap<>();

    static {
        reset();
    }

    private State() {
    }

    public static synchronized void reset() {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                State.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        tables.clear();
        objects.clear();
        tokens.clear();
        codes.clear();
        files.clear();
        JsonObject defaults = seed.has("defaults") ? seed.getAsJsonObject("defaults") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = list(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    JsonObject record = defaults.has(e.getKey()) ? defaults.getAsJsonObject(e.getKey()).deepCopy() : new JsonObject();
                    for (Map.Entry<String, JsonElement> field : row.getAsJsonObject().entrySet()) {
                        record.add(field.getKey(), field.getValue());
                    }
                    rows.add(record);
                }
            } else if (e.getKey().equals("files")) {
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                    files.put(f.getKey(), f.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                }
            } else {
                objects.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
    }

    /** The table's records, to read and change in place (a table the seed lacks starts empty). */
    public static List<JsonObject> list(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** A seed object that is not a table, e.g. "version" or "names". */
    public static JsonObject obj(String name) {
        return objects.get(name);
    }

    /** The first record of the table whose field equals value, or null. */
    public static JsonObject find(String table, String field, String value) {
        for (JsonObject r : list(table)) {
            if (value != null && value.equals(str(r, field))) {
                return r;
            }
        }
        return null;
    }

    /** A record's field as a string, "" when absent or null. */
    public static String str(JsonObject record, String field) {
        JsonElement e = record.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The display name of a code, from the seed's "names" (e.g. name("hyzt", "3") = 待装货). */
    public static String name(String kind, String code) {
        JsonObject names = obj("names").getAsJsonObject(kind);
        return names.has(code) ? names.get(code).getAsString() : "";
    }

    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Now, as the server writes times: milliseconds since 1970, as a string. */
    public static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** Hands out a new token to the user; the user's earlier token goes stale. */
    public static String login(JsonObject user) {
        String id = str(user, "user_id");
        tokens.values().removeIf(id::equals);
        String token = newId();
        tokens.put(token, id);
        return token;
    }

    /** The user a token belongs to, or null when the token is unknown or stale. */
    public static JsonObject user(String token) {
        String id = tokens.get(token);
        return id == null ? null : find("users", "user_id", id);
    }
}
