// Stand-in for the log service producer's log record: named contents, written out as one JSON
// object.
package com.aliyun.sls.android.producer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Contents keep insertion order; a repeated key overwrites, and toJson writes one JSON object.
 */
public class Log {
   final Map<String, Object> content = new LinkedHashMap<>();

   public void putContent(String key, String value) {
      content.put(key, value);
   }

   public void putContent(String key, int value) {
      content.put(key, value);
   }

   public void putContent(String key, long value) {
      content.put(key, value);
   }

   public void putContent(String key, float value) {
      content.put(key, value);
   }

   public void putContent(String key, double value) {
      content.put(key, value);
   }

   public void putContent(String key, boolean value) {
      content.put(key, value);
   }

   public void putContent(String key, JSONObject value) {
      content.put(key, value);
   }

   public void putContent(String key, JSONArray value) {
      content.put(key, value);
   }

   String toJson() {
      return new JSONObject(content).toString();
   }
}
