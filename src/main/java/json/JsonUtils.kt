/*
 * One file-level Gson serves both toJson functions and fromJson, and JsonUtils.toJson simply
 * delegates to the top-level one.
 */
package json

import com.google.gson.Gson

private val gson = Gson()

fun toJson(value: Any?): String = gson.toJson(value)

object JsonUtils {
    fun toJson(value: Any?): String = json.toJson(value)

    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
