package com.solnevik.yftracker.entity

/**
 * 广点通渠道配置项
 *
 * @param userAActionSetID   用户行为集合ID，请联系运营人员或http://e.qq.com/ 的”帐户信息” - “数据源管理” - “数据源 ID”中获取
 * @param appSecretKey       安全密钥，请联系运营人员或http://e.qq.com/ 的”帐户信息” - “数据源管理” - “App 密钥”中获取）
 * @param channel            当前使用的通道，默认是：CHANNEL_TENCENT 腾讯
 * @param channelID          用于区分渠道，建议填写你们自己的渠道ID，用来区分不同下载渠道
 * @param anidEnable         是否开启ANID、UID统计功能，默认是 false
 */
data class GDTConfig(
    var userAActionSetID: String = "",
    var appSecretKey: String = "",
    val channel: CustomChannelType = CustomChannelType.CHANNEL_TENCENT,
    val channelID: String = "",
    val anidEnable: Boolean = false
)
