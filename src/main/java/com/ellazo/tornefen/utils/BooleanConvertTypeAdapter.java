/*
 * Gson TypeAdapter for Boolean. Writing emits the value as it is. Reading branches on the type of
 * the next token, so numbers and strings also map to a boolean.
 */
package com.ellazo.tornefen.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 宽松读取布尔值：true/false、非 0 数字、"true"/"1" 都可以；null 保持 null
 */
public class BooleanConvertTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case BOOLEAN:
                return in.nextBoolean();
            case NUMBER:
                // Any non-zero number is true: 0 and 0.0 are false, while 2 and 0.5 are true.
                return in.nextDouble() != 0;
            case STRING:
                String value = in.nextString().trim();
                // The string is trimmed, and "true" is matched without regard to case, so " TRUE "
                // is true. "1" must match exactly, and "yes" or "0" are false.
                return "true".equalsIgnoreCase(value) || "1".equals(value);
            default:
                // Arrays and objects are consumed whole, which leaves the reader positioned after
                // them, and they read as null.
                in.skipValue();
                return null;
        }
    }
}
