/*
 * A Gson adapter for Map<String, Object> that reads JSON recursively through readValue. Objects
 * become LinkedHashMap in source key order, arrays become ArrayList, and each number's type is
 * chosen from its text. write hands the map to a plain Gson, which builds a JSON tree, and then
 * writes that tree.
 */
package com.ellazo.tornefen.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 读取 Map<String, Object>：整数保持为 Integer（超出范围为 Long），不像 Gson 默认那样都变成 Double
 */
public class MapConvertTypeAdapter extends TypeAdapter<Map<String, Object>> {

    /**
     * A plain Gson with no registrations, so writing does not go back through this adapter.
     */
    private final Gson mGson = new Gson();

    @Override
    public void write(JsonWriter out, Map<String, Object> value) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(out, mGson.toJsonTree(value));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Object> read(JsonReader in) throws IOException {
        Object value = readValue(in);
        // A top-level array, string or number is read in full but discarded, so the result is
        // null.
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    private Object readValue(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), readValue(in));
                }
                in.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(readValue(in));
                }
                in.endArray();
                return list;
            case STRING:
                return in.nextString();
            case NUMBER:
                String number = in.nextString();
                // A decimal point or an exponent means Double: "1.0" gives 1.0 and "1e3" gives
                // 1000.0.
                if (number.contains(".") || number.contains("e") || number.contains("E")) {
                    return Double.parseDouble(number);
                }
                try {
                    long longValue = Long.parseLong(number);
                    // Whole numbers that fit an int become Integer, such as 42; 3000000000 does
                    // not fit an int and stays Long.
                    return longValue == (int) longValue ? (Object) (int) longValue : (Object) longValue;
                } catch (NumberFormatException e) {
                    // Digit strings too long even for a long fall back to Double.
                    return Double.parseDouble(number);
                }
            case BOOLEAN:
                return in.nextBoolean();
            default:
                // JSON null becomes a null entry, so its key is still put into the map.
                in.skipValue();
                return null;
        }
    }
}
