/*
 * Wraps one shared Gson instance with date format "yyyy-MM-dd HH:mm:ss" to turn objects into JSON
 * and JSON into beans or lists. The static block sets the field before any method runs, so each
 * method takes its Gson branch.
 */
package com.bratator.zkongesl.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtil {

    /**
     * Gson对象
     */
    private static Gson gson = null;
    static {
        if (gson == null) {
            gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        }
    }

    private GsonUtil() {

    }

    /**
     * 将对象转成json格式
     *
     * @param object
     * @return String
     */
    public static String objectToGson(Object object) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(object);
        }
        return gsonString;
    }

    /**
     * 将gsonString转成泛型bean<T>
     *
     * @param gsonString
     * @param cls
     * @return
     */
    public static <T> T gsonToBean(String gsonString, Class<T> cls) {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }

    /**
     * 将gsonString转成泛型List<T></>集合<T>
     *
     * @param gsonString
     * @return
     */
    public static <T> List<T> gsonToList(String gsonString, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (gson != null) {
            // Throws if the text is not a JSON array. Each element is converted with cls
            // separately, which yields T objects despite erased generics.
            JsonArray array = new JsonParser().parse(gsonString).getAsJsonArray();
            for (final JsonElement elem : array) {
                list.add(gson.fromJson(elem, cls));
            }
        }
        return list;
    }

}
