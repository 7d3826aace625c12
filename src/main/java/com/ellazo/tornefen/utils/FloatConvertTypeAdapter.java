/*
 * A Gson adapter that reads a JSON number or numeric string as a Float. JSON null, structures,
 * booleans and non-numeric text all come back as null.
 */
package com.ellazo.tornefen.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 宽松读取 float：数字或数字文本都可以，空串和不是数字的文本读为 null（基本类型字段保持默认值）
 */
public class FloatConvertTypeAdapter extends TypeAdapter<Float> {

    @Override
    public void write(JsonWriter out, Float value) throws IOException {
        out.value(value);
    }

    @Override
    public Float read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Objects, arrays and booleans are consumed with skipValue so reading can continue after
        // them.
        if (in.peek() != JsonToken.NUMBER && in.peek() != JsonToken.STRING) {
            in.skipValue();
            return null;
        }
        try {
            // Works for both token kinds because nextString returns numbers as text; trimming lets
            // " 2 " give 2.0, and "abc" gives null.
            return Float.parseFloat(in.nextString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
