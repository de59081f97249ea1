package com.solnevik.yftracker.entity

/**
 * 请求的返回结果状态定义
 */
data class StatusEntity(
    val code: Int, // 状态码
    var msg: String   // 描述
)
