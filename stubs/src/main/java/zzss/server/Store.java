/*
 * Stand-in for the app's backend: the server's store. A small generic store of named collections
 * of JSON records (cities, machines, tags, spus, skus, comments, users, carts, orders, coupons, ...),
 * seeded from zzss-server/data.json on the class path and changed by the requests.
 */
package zzss.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {

    private final JsonObject root;
    private long nextId = 20000;
    /** SMS codes sent and not yet used, by mobile. */
    final Map<String, String> smsCodes = new HashMap<>();

    private Store(JsonObject root) {
        this.root = root;
    }

    static Store load() {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(StandInServer.DATA + "data.json")) {
            if (in == null) {
                throw new IllegalStateException("missing " + StandInServer.DATA + "data.json on the class path");
            }
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JsonArray coll(String name) {
        if (!root.has(name) || !root.get(name).isJsonArray()) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** The records of a collection (live objects: changing one changes the store). */
    public synchronized List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : coll(name)) out.add(e.getAsJsonObject());
        return out;
    }

    public synchronized List<JsonObject> where(String name, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) {
            if (value != null && value.equals(str(o, key))) out.add(o);
        }
        return out;
    }

    public synchronized JsonObject find(String name, String key, String value) {
        List<JsonObject> l = where(name, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public synchronized JsonObject add(String name, JsonObject o) {
        coll(name).add(o);
        return o;
    }

    public synchronized boolean remove(String name, JsonObject o) {
        return coll(name).remove(o);
    }

    /** A single settings record (e.g. "settings"), an empty object when absent. */
    public synchronized JsonObject obj(String name) {
        JsonElement e = root.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public synchronized String newId(String prefix) {
        return prefix + (++nextId);
    }

    // ---------------------------------------------------------------- record helpers

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean bool(JsonObject o, String key) {
        return "true".equals(str(o, key));
    }

    /** A new object with just these keys of o (absent keys are left out). */
    public static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) out.add(k, o.get(k).deepCopy());
        }
        return out;
    }

    public static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }
}
