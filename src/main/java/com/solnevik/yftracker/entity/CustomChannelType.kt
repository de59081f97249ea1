/*
 * Eight constants with no fields or methods, told apart only by name and ordinal.
 */
package com.solnevik.yftracker.entity

/**
 * 广点通归因渠道
 */
enum class CustomChannelType {
    CHANNEL_BAIDU,
    CHANNEL_OTHERS,
    CHANNEL_ALIBABA,
    CHANNEL_NATURAL,
    CHANNEL_KUAISHOU,
    CHANNEL_BYTEDANCE,
    CHANNEL_TENCENT,
    CHANNEL_UNKNOWN
}
