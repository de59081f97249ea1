/*
 * Each constant holds the exact string written as the record type, such as user_setOnce for
 * USER_SET_ONCE.
 */
package com.solnevik.yftracker

/**
 * The `#type` of a record: an event, or one of the user-property operations.
 */
enum class DataType(val type: String) {
    TRACK("track"),
    USER_SET("user_set"),
    USER_SET_ONCE("user_setOnce"),
    USER_ADD("user_add")
}
