/*
 * Each level forwards to the matching android.util.Log call with the throwable passed along;
 * enableLog starts false, so nothing is written until someone sets it.
 */
package com.solnevik.yftracker.util

import android.util.Log

/**
 * The SDK's log. Lines reach Android's log under the given tag only while enableLog is on.
 */
object YfLogUtil {
    var enableLog: Boolean = false

    fun v(tag: String, msg: Any?, tr: Throwable? = null) {
        // A null msg logs as the text null, because Kotlin's toString on a nullable receiver
        // returns "null".
        if (enableLog) Log.v(tag, msg.toString(), tr)
    }

    fun d(tag: String, msg: Any?, tr: Throwable? = null) {
        if (enableLog) Log.d(tag, msg.toString(), tr)
    }

    fun i(tag: String, msg: Any?, tr: Throwable? = null) {
        if (enableLog) Log.i(tag, msg.toString(), tr)
    }

    fun w(tag: String, msg: Any?, tr: Throwable? = null) {
        if (enableLog) Log.w(tag, msg.toString(), tr)
    }

    fun e(tag: String, msg: Any?, tr: Throwable? = null) {
        if (enableLog) Log.e(tag, msg.toString(), tr)
    }
}
