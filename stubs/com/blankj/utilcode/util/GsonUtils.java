// Stand-in for the Android utility library's GsonUtils: JSON to and from objects, handed on to Gson.
package com.blankj.utilcode.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public final class GsonUtils {
   /**
    * This plain Gson drops null fields and escapes HTML; the library's own Gson keeps nulls and
    * does not escape.
    */
   private static final Gson GSON = new Gson();

   private GsonUtils() {
   }

   public static String toJson(Object object) {
      return GSON.toJson(object);
   }

   public static <T> T fromJson(String json, Class<T> type) {
      return GSON.fromJson(json, type);
   }

   public static <T> T fromJson(String json, Type type) {
      return GSON.fromJson(json, type);
   }

   public static Type getMapType(Class<?> keyType, Class<?> valueType) {
      return TypeToken.getParameterized(Map.class, keyType, valueType).getType();
   }
}
