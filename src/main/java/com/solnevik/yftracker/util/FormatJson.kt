/*
 * Reads only the first JSON value of the text and re-renders objects and arrays with four-space
 * indentation; scalars, empty text and parse errors all return the input as given.
 */
package com.solnevik.yftracker.util

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

object FormatJson {
    /**
     * JSON text indented for the log; text that isn't a JSON object or array comes back unchanged.
     */
    fun format(json: String): String = try {
        when (val value = JSONTokener(json).nextValue()) {
            is JSONObject -> value.toString(4)
            is JSONArray -> value.toString(4)
            else -> json
        }
    } catch (e: Exception) {
        json
    }
}
