package com.solnevik.yftracker.entity

/**
 * 归因返回参数定义
 */
data class AttributeResult(
    val code: Int, //状态码
    val msg: String, //提示语
    val result: String? //json格式字符串
)
