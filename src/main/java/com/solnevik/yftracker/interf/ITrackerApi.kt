package com.solnevik.yftracker.interf

import android.app.Application
import com.solnevik.yftracker.YfSDKConfig
import com.solnevik.yftracker.entity.AttributeResult
import com.solnevik.yftracker.helpers.DataDescription

/**
 * The public tracker API. isInitialized tells whether init has run. deviceId and distinctId may be
 * null.
 */
interface ITrackerApi {

    /**
     * Nullable, so callers must handle an unknown device ID.
     */
    fun getDeviceId(): String?

    /**
     * 匿名ID，如果未登录则返回匿名ID，
     * 否则返回登录ID
     */
    fun getDistinctId(): String?

    /**
     * 关闭上报
     */
    fun closeReport()

    /**
     * 渠道激活的结果
     */
    fun getActiveAppResult(): AttributeResult?

    /**
     * 获取预设属性
     */
    fun getPresetProperties(): MutableMap<String, Any>

    /**
     * 获取SDK版本号
     */
    fun getSDKVersion(): String

    /**
     * 初始化
     * @param app 上下文
     * @param config 配置
     * @param listener  回调监听事件
     */
    fun init(app: Application, config: YfSDKConfig, listener: ITrackerListener? = null)

    /**
     * 是否已初始化
     */
    fun isInitialized(): Boolean

    /**
     * 登录
     * @param loginId
     */
   fun login(loginId: String)

    /**
     * 退出
     */
    fun logout()

    /**
     * 广告上报方法
     * @param properties 广告属性
     */
    fun adEvent(properties: Map<String, Any>)

    /**
     *自定义事件上报
     * @param event 事件名称
     * @return 事件实体
     */
    fun trackEvent(event: String): DataDescription

    /**
     *自定义事件上报
     * @param event 事件名称
     * @param properties 事件属性
     * @return 事件实体
     *
     */
    fun trackEvent(event: String, properties: Map<String, Any>?): DataDescription

    /**
     * 订单事件上报
     *
     * @param properties 订单属性
     */
    fun orderEvent(properties: Map<String, Any>)

    /**
     * 点击事件上报
     * @param properties 点击属性
     */
    fun uiClick(properties: Map<String, Any>)

    /**
     * 启动事件上报
     *
     * @param properties 属性
     */
    fun uiLaunch(properties: Map<String, Any>)

    /**
     * 登录事件上报
     *
     * @param properties 登陆属性
     */
    fun userLogin(properties: Map<String, Any>)

    /**
     * ProfileAppend:
     * 针对一个数值类型的 Profile，如果您想增加或者减少一个新的属性值，而不想方便地
     * 通过先查询、再设置的方式实现。
     *
     * 该接口可以通过传入一个 Map 的方式进行多个属性的 Append 操作，同时
     * 修改多个属性的列表值。
     *
     * @param properties 要追加的 Profile 列表属性。
     */
    fun userAdd(properties: Map<String, Any>)

    /**
     * ProfileSet:
     * 直接设置一个用户的 Profile，如果已存在则覆盖，通过 Map 可以一次设置多个
     * Profile。如果之前存不存在该 Profile，则会新建。
     *
     *
     * Profile 相当于数据库的一个字段。如性别属性，可以对应一个名为 “gender” 的
     * Profile，该数据类型可以是 Number 类型，也可以是 String 类型。
     *
     *
     * 如果 Profile 已存在，则 “SetProfile” 会覆盖旧值。
     *
     * @param properties 要设置的 Profile。
     */
    fun userSet(properties: Map<String, Any>)

    /**
     * ProfileSetOnce:
     * 直接设置一个用户的 Profile，如果已存在则忽略，通过 Map 可以一次设置多个
     * Profile。如果之前存不存在该 Profile，则会新建。
     *
     *
     * Profile 相当于数据库的一个字段。如性别属性，可以对应一个名为 “gender” 的
     * Profile，该数据类型可以是 Number 类型，也可以是 String 类型。
     *
     *
     * 如果 Profile 已存在，则 “SetProfileOnce” 会忽略新值。
     *
     * @param properties 要设置的 Profile。
     */
    fun userSetOnce(properties: Map<String, Any>)

    /**
     * 是否立即上传
     */
    fun setFlushRightNow(isFlushRightNow: Boolean)
    /**
     * Returns the flag last set by setFlushRightNow.
     */
    fun getFlushRightNow(): Boolean

    /**
     * 设置公共事件属性。
     *
     * @param superProperties
     */
    fun setSuperProperties(superProperties: Map<String, Any>?)

    /**
     * 设置动态公共属性
     *
     * @param dynamicSuperPropertiesTracker DynamicSuperPropertiesTracker
     */
    fun setDynamicSuperPropertiesTracker(dynamicSuperPropertiesTracker: DynamicSuperPropertiesTracker)
}
