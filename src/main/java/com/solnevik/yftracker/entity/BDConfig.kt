/*
 * Holds two mutable switches whose defaults turn custom Android ID on and logging off.
 */
package com.solnevik.yftracker.entity

data class BDConfig(
    var customAndroidIDEnable: Boolean = true,
    var enableLog: Boolean = false
)
