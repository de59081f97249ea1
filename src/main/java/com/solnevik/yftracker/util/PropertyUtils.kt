/*
 * checkProperty walks the keys and stops at the first bad name or value, returning false;
 * isInvalidName applies the name rule to keys and is also callable alone.
 */
package com.solnevik.yftracker.util

import org.json.JSONArray
import org.json.JSONObject

object PropertyUtils {
    /**
     * 以字母开头，只能包含：数字，小写字母和下划线“_”，长度最大为50个字符
     */
    private val NAME_PATTERN = Regex("^[a-z][a-z0-9_]{0,49}$")

    /**
     * Null fails; user_level passes, while Level, 1st and any 51-character name fail.
     */
    fun isInvalidName(name: String?): Boolean = name == null || !NAME_PATTERN.matches(name)

    /**
     * Every key must be a valid name, and every value a string, number, boolean, JSONObject or
     * JSONArray.
     */
    fun checkProperty(properties: JSONObject): Boolean {
        for (key in properties.keys()) {
            if (isInvalidName(key)) {
                return false
            }
            val value = properties.opt(key)
            // A JSON null is held as JSONObject.NULL, which is none of these types, so a null
            // value fails the check.
            if (value !is String && value !is Number && value !is Boolean && value !is JSONObject && value !is JSONArray) {
                return false
            }
        }
        return true
    }
}
