/*
 * Gson adapter for Long that reads an empty string or the text "null" as 0 and otherwise parses
 * the element with getAsLong, rethrowing a parse failure as JsonSyntaxException. Serializing wraps
 * the value as a JSON number.
 */
package com.bratator.zkongesl.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * Content:Long类型空值转0
 */
public class LongDefault0Adapter implements JsonSerializer<Long>, JsonDeserializer<Long> {

    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsString throws for elements that are not primitives; the exception is ignored, so
        // such input falls through to getAsLong.
        try {
            // 空字符串或"null"转成0
            if ("".equals(json.getAsString()) || "null".equals(json.getAsString())) {
                return 0l;
            }
        } catch (Exception ignore) {
        }
        try {
            // "42" parses to 42, while "abc" raises NumberFormatException, which is reported as a
            // Gson syntax error.
            return json.getAsLong();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }


    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
