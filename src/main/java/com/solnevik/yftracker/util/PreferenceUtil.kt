/*
 * Wraps one private SharedPreferences file behind a single shared Editor, so init must run first:
 * until then writes are dropped silently and reads return the given default. Every read and write
 * holds the same lock, while init guards itself with the InitLock class object instead. String,
 * Long and Boolean writes commit synchronously; Int writes, clear and remove use apply, which
 * writes to disk in the background.
 */
package com.solnevik.yftracker.util

import android.content.Context
import android.content.SharedPreferences

import lock.InitLock

object PreferenceUtil {
    /**
     * Single monitor shared by every put, get, clear and remove, so one call's put and its commit
     * or apply cannot interleave with another call's.
     */
    private val sOldLoginIdLock = Any()
    private var sharedPreferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    private const val preferenceName = "yf_tracker_preference"
    val TAG = "YfTrackerSDK.PreferenceUtil"
    fun init(context: Context) {
        // Double-checked: the outer test skips locking once set, and the inner one stops two
        // racing callers from both opening the file; later calls change nothing, whatever Context
        // they pass.
        if (sharedPreferences == null) {
            synchronized(InitLock::class.java) {
                if (sharedPreferences == null) {
                    sharedPreferences =
                        context.getSharedPreferences(
                            preferenceName,
                            Context.MODE_PRIVATE
                        )
                    // The Editor is made once here and reused by every write below.
                    editor = sharedPreferences?.edit()
                }
            }
        }
    }

    /**
     * 放入键值对
     *
     * @param key   键值对对应的key
     * @param value 键值对对应的value
     */
    fun put(key: String, value: String?) {
        synchronized(
            sOldLoginIdLock
        ) {
            // Passing a null value to putString removes the key, as SharedPreferences defines.
            if (editor != null) {
                (editor as SharedPreferences.Editor).putString(key, value)
            }
            // commit blocks until the write reaches disk; its Boolean success result is discarded.
            if (editor != null) {
                (editor as SharedPreferences.Editor).commit()
            }
            return
        }
    }

    /**
     * 放入键值对
     *
     * @param key   键值对对应的key
     * @param value 键值对对应的value
     */
    fun put(key: String?, value: Int) {
        synchronized(
            sOldLoginIdLock
        ) {
            if (editor != null) {
                (editor as SharedPreferences.Editor).putInt(key, value)
            }
            // apply updates memory at once and writes to disk later, so an immediate getInt
            // already sees the new value.
            if (editor != null) {
                (editor as SharedPreferences.Editor).apply()
            }
            return
        }
    }

    fun put(key: String?, value: Long) {
        synchronized(
            sOldLoginIdLock
        ) {
            if (editor != null) {
                (editor as SharedPreferences.Editor).putLong(key, value)
            }
            if (editor != null) {
                (editor as SharedPreferences.Editor).commit()
            }
            return
        }
    }

    fun put(key: String?, value: Boolean) {
        synchronized(
            sOldLoginIdLock
        ) {
            if (editor != null) {
                (editor as SharedPreferences.Editor).putBoolean(key, value)
            }
            if (editor != null) {
                (editor as SharedPreferences.Editor).commit()
            }
            return
        }
    }

    /**
     * 通过key获取对应的value
     *
     * @param key          Value对应的key
     * @param defaultValue value为空时对应的默认值
     * @return Value
     */
    fun getString(key: String, defaultValue: String = ""): String {
        synchronized(
            sOldLoginIdLock
        ) {
            if (sharedPreferences != null) {
                val result: String? = (sharedPreferences as SharedPreferences).getString(key, defaultValue)
                // With a non-null default the platform call returns that default for a missing
                // key, e.g. getString("x") gives ""; this test only narrows the nullable platform
                // type.
                if (result != null) {
                    return result
                }
            }
            return defaultValue
        }
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        synchronized(
            sOldLoginIdLock
        ) {
            if (sharedPreferences != null) {
                // Reading a key stored under another type throws ClassCastException from
                // SharedPreferences rather than returning the default.
                return (sharedPreferences as SharedPreferences).getInt(key, defaultValue)
            }
            return defaultValue
        }
    }

    fun getLong(key: String?, defaultValue: Long): Long {
        synchronized(
            sOldLoginIdLock
        ) {
            if (sharedPreferences != null) {
                return (sharedPreferences as SharedPreferences).getLong(key, defaultValue)
            }
            return defaultValue
        }
    }


    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        synchronized(
            sOldLoginIdLock
        ) {
            if (sharedPreferences != null) {
                return (sharedPreferences as SharedPreferences).getBoolean(key, defaultValue)
            }
            return defaultValue
        }
    }


    fun clear() {
        synchronized(
            sOldLoginIdLock
        ) {
            if (editor != null) {
                (editor as SharedPreferences.Editor).clear()
            }
            if (editor != null) {
                (editor as SharedPreferences.Editor).apply()
            }
            return
        }
    }

    fun remove(key: String?) {
        synchronized(
            sOldLoginIdLock
        ) {
            if (editor != null) {
                (editor as SharedPreferences.Editor).remove(key)
            }
            if (editor != null) {
                (editor as SharedPreferences.Editor).apply()
            }
            return
        }
    }

    private fun SharedPreferencesUtil() {}
}
