/*
 * A Gson serializer and deserializer for Double. In deserialize, a JSON value whose string form is
 * empty or "null" becomes 0, other values are read as numbers, and text that is not numeric raises
 * JsonSyntaxException. In serialize, the value is written back as a plain JSON number.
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
     * @desc double默认0转换器, 针对Double类型数据，默认为0
     */
    public class DoubleDefault0Adapter implements JsonSerializer<Double>, JsonDeserializer<Double> {

        @Override
        public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            // getAsString can throw for elements that are not primitives. That exception is
            // ignored so that the second block decides the result.
            try {
                if ("".equals(json.getAsString()) || "null".equals(json.getAsString())) {
                    return (double) 0;
                }
            } catch (Exception ignored) {
            }

            try {
                // For example, "3.5" gives 3.5, while "abc" raises NumberFormatException, which is
                // rethrown as JsonSyntaxException.
                return json.getAsDouble();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }


        @Override
        public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
            // The value is written as a JSON number primitive.
            return new JsonPrimitive(src );
        }
    }
