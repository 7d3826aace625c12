/*
 * Stand-in API server (see ApiServer): its in-memory state, tables of JSON rows seeded from
 * apiserver/seed.json, with the lookups, paging and record helpers the routes share.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JsonObject settings;
    private final Map<String, List<JsonObject>> mTables = new HashMap<>();
    private long mNextId = 100000;

    Store(JsonObject seed) {
        settings = seed.getAsJsonObject("settings");
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                List<JsonObject> rows = table(entry.getKey());
                for (JsonElement row : entry.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
            }
        }
    }

    List<JsonObject> table(String name) {
        return mTables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    /** Rows whose fields equal the given key/value pairs (compared as text; a null value matches a missing field). */
    List<JsonObject> where(String table, String... keyValues) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            boolean match = true;
            for (int i = 0; i < keyValues.length && match; i += 2) {
                match = equal(s(row, keyValues[i]), keyValues[i + 1]);
            }
            if (match) {
                rows.add(row);
            }
        }
        return rows;
    }

    JsonObject find(String table, String... keyValues) {
        List<JsonObject> rows = where(table, keyValues);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Like find, but a missing row is a business error naming what was looked for. */
    JsonObject need(String what, String table, String... keyValues) {
        JsonObject row = find(table, keyValues);
        if (row == null) {
            throw new ApiServer.ApiException(ApiServer.BUSINESS_EXCEPTION, what + "不存在");
        }
        return row;
    }

    JsonObject add(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    /** Like find, but a missing row is made by newRow (only then) and added. */
    JsonObject findOrAdd(String table, Supplier<JsonObject> newRow, String... keyValues) {
        JsonObject row = find(table, keyValues);
        return row != null ? row : add(table, newRow.get());
    }

    String nextId() {
        return String.valueOf(++mNextId);
    }

    JsonObject setting(String name) {
        return settings.getAsJsonObject(name);
    }

    String settingText(String name) {
        return settings.get(name).getAsString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    static String s(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static int i(JsonObject row, String key) {
        String value = s(row, key);
        return value == null ? 0 : (int) Double.parseDouble(value);
    }

    /** Sum of a numeric field over rows. */
    static int sum(List<JsonObject> rows, String key) {
        int sum = 0;
        for (JsonObject row : rows) {
            sum += i(row, key);
        }
        return sum;
    }

    /** Ids the app reads into int fields: a number when they are one. */
    static Object number(String id) {
        return id != null && id.matches("\\d{1,9}") ? Integer.parseInt(id) : null;
    }

    static String money(double amount) {
        return String.format("%.2f", amount);
    }

    /** A new JSON object from key/value pairs; values go through gson. */
    static JsonObject obj(Object... keyValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            object.add((String) keyValues[i], ApiServer.GSON.toJsonTree(keyValues[i + 1]));
        }
        return object;
    }

    /** Copies the named fields of the request into a new row. */
    static JsonObject record(ApiServer.Call call, String... keys) {
        JsonObject row = new JsonObject();
        for (String key : keys) {
            row.addProperty(key, call.str(key));
        }
        row.addProperty("createTime", now());
        return row;
    }

    static JsonArray copies(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row.deepCopy());
        }
        return array;
    }

    /** Page number counted from 1; a size of 0 or less means all rows. */
    static List<JsonObject> page(List<JsonObject> rows, int pageNum, int pageSize) {
        if (pageSize <= 0) {
            return rows;
        }
        long from = (long) Math.max(pageNum - 1, 0) * pageSize;
        if (from >= rows.size()) {
            return Collections.emptyList();
        }
        return rows.subList((int) from, (int) Math.min(from + pageSize, rows.size()));
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows, String timeKey) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> String.valueOf(s(b, timeKey)).compareTo(String.valueOf(s(a, timeKey))));
        return sorted;
    }

    /** Signature of payment and sign-in answers: MD5 of the signed text and the server's key. */
    String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text + "&key=" + settingText("signKey")).getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
