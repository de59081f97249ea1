package com.solnevik.yftracker.entity

/**
 * All fields are var, so equals and hashCode change after reassignment.
 */
data class ASDKState(
    var resultCode: Int,      // 请求返回码
    var reqId: String?,       // 请求的唯一标识 ID
    var errorMessage: String?, // 请求错误信息描述
    var logBytes: Int,        // 原始记录的长度
    var compressedBytes: Int, // 上传服务器的压缩长度
    var haveReceiveConfig: Boolean
)
