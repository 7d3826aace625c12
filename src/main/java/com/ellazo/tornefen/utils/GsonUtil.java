/*
 * Builds a Gson with custom handling for some field types. Fields declared as DecimalFormat are
 * skipped. Boolean, Double, Float (both primitive and boxed), Uri and Map<String, Object> are read
 * and written by the registered adapters. Each call builds a new instance.
 */
package com.ellazo.tornefen.utils;

import android.net.Uri;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.Map;

public class GsonUtil {

    /**
     * 不参与实体关系映射的字段
     */
    public static Gson provideGson() {
        return new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes field) {
                        // The match is on the field's declared type. A field declared as a
                        // supertype that happens to hold a DecimalFormat is not skipped.
                        return (field.getDeclaredClass() == DecimalFormat.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .registerTypeAdapter(boolean.class, new BooleanConvertTypeAdapter())
                .registerTypeAdapter(Boolean.class, new BooleanConvertTypeAdapter())
                .registerTypeAdapter(Uri.class, new UriTypeHierarchyTypeAdapter())
                .registerTypeAdapter(double.class, new DoubleConvertTypeAdapter())
                .registerTypeAdapter(Double.class, new DoubleConvertTypeAdapter())
                .registerTypeAdapter(float.class, new FloatConvertTypeAdapter())
                .registerTypeAdapter(Float.class, new FloatConvertTypeAdapter())
                .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                }.getType(), new MapConvertTypeAdapter())
                .create();
    }

}
