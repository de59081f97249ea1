/*
 * Pairs an android_id with an attribution flag that defaults to true.
 */
package com.solnevik.yftracker.protobuf

data class FusionAttr(
    var android_id: String,
    var attribution: Boolean = true
)
