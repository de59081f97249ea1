/*
 * Holds request-wide fields; report_type defaults to 1 when no value is passed.
 */
package com.solnevik.yftracker.protobuf

data class Common(
    var appid: String,
    var report_type: Int = 1,
    var report_time: Long,
    var pkg: String
)
