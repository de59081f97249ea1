/*
 * A process-wide tracking singleton that, once initialized in the main process, hands every event
 * to a shared DataHandle as a DataDescription tagged with a category ("dt_track", "dt_pre_track",
 * "dt_user_event" or "dt_auto_track"). Init must run first: it fills the preferences, config,
 * listener and mDataHandle, and every event path reports INIT_HANDLE_DATA_FAILED to the listener
 * while mDataHandle is still null. Timed events share the mTrackTimer map. timeEvent adds a timer,
 * the background and foreground hooks shift its start time and durations, and getEventDuration
 * removes it and reads the result. mTrackTimer is also the lock that init holds.
 */
package com.solnevik.yftracker

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ProcessUtils
import com.solnevik.yftracker.asdk.ASDKConfig
import com.solnevik.yftracker.asdk.ASDKManager
import com.solnevik.yftracker.entity.AttributeResult
import com.solnevik.yftracker.entity.EventTimer
import com.solnevik.yftracker.entity.StatusEntity
import com.solnevik.yftracker.helpers.AttributeHelper
import com.solnevik.yftracker.helpers.CommonPropertyHelper
import com.solnevik.yftracker.helpers.DataDescription
import com.solnevik.yftracker.helpers.DataHandle
import com.solnevik.yftracker.interf.DynamicSuperPropertiesTracker
import com.solnevik.yftracker.interf.ITrackerApi
import com.solnevik.yftracker.interf.ITrackerListener
import com.solnevik.yftracker.protobuf.StsAuthResponseDto
import com.solnevik.yftracker.util.PfKeys
import com.solnevik.yftracker.util.PreferenceUtil
import com.solnevik.yftracker.util.PropertyUtils
import com.solnevik.yftracker.util.YfLogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * YfTrackerSDKImpl 日志SDK实现类
 */
object YfTrackerSDKImpl : ITrackerApi {

    /**
     * Assigned only inside init. A null value means init has not completed, and the event methods
     * check for it before queuing.
     */
    @SuppressLint("StaticFieldLeak")
    var mDataHandle: DataHandle? = null
    /**
     * Stored by init. activeApp reports INIT_ERROR while it is still null.
     */
    var mYfSDKConfig: YfSDKConfig? = null
    private var mDynamicSuperPropertiesTracker: DynamicSuperPropertiesTracker? = null
    var mITrackerListener: ITrackerListener? = null
    var mtoken: String? = null
    val TAG: String = "YfTrackerSDK"
    /**
     * A plain mutable map that is not thread-safe, so every access here sits in
     * synchronized(mTrackTimer). Init locks on this same object, which serializes init with the
     * timer updates.
     */
    val mTrackTimer = mutableMapOf<String, EventTimer>()
    /**
     * Set to true only as the last step of init, so an early return or an exception leaves it
     * false and a later init call can try again.
     */
    var mIsInitialized = AtomicBoolean(false)
    /**
     * Lazy, so one callback instance is created on first use and reused for the registration in
     * init.
     */
    val mAppLifecycleCallback by lazy {
        YfLifecycleCallback()
    }
    var enableFlushRightNow: Boolean = false
    /**
     * Only set, by closeReport(). Nothing in this object resets it.
     */
    var closeReport: Boolean = false
    var isReportSdkInitError: Boolean = true


    // 在主进程中初始化
    override fun init(
        application: Application,
        yfConfig: YfSDKConfig,
        mITrackerListener: ITrackerListener?
    ) {
        // When ProcessUtils.isMainProcess() is false, init reports INIT_ERROR and returns before any
        // state is touched.
        if (!ProcessUtils.isMainProcess()) {
            // 该方法只支持在主进程中执行初始化
            val msg =
                "请在主进程中初始化，若主进程正常初始化，请忽略此错误"
            mITrackerListener?.onTrackCallBack(StatusEntity(YfStatusCode.INIT_ERROR, msg))
            return
        }
        val mContext = application.applicationContext
        synchronized(mTrackTimer) {
            runCatching {

                // Checked under the lock, so two concurrent init calls cannot both get past this
                // point.
                if (mIsInitialized.get()) {
                    val msg = "SDK 已经初始化，请勿重复调用！"
                    mITrackerListener?.onTrackCallBack(StatusEntity(YfStatusCode.INIT_ERROR, msg))
                    return@runCatching
                }

                // Example: without the YF_APP_ID meta-data this yields "none", and without any
                // metadata it yields "". Both count as missing, so init fails only if the config
                // appId is also null or empty.
                val id = getAppId(mContext)
                val idConfig = yfConfig.appId
                if ((id.isEmpty() || id == "none") &&
                    (idConfig == null || idConfig.length == 0)
                ) {
                    // 请在AndroidManifest中配置appid或者init时传递
                    mITrackerListener?.onTrackCallBack(YfStatusCode.INIT_ERROR_NO_APP_ID)
                    // Because runCatching is inline, this return leaves init itself and skips
                    // onFailure. The synchronized block still releases the lock.
                    return
                }
                // A non-empty config appId wins over the manifest value.
                val appIdTemp = getAppId(idConfig, id)
                // Must come before the put below and before trackInstallApp, which both use the
                // preferences.
                PreferenceUtil.init(mContext)
                // The parameter shadows the field, so the field is named through the object.
                YfTrackerSDKImpl.mITrackerListener = mITrackerListener
                mYfSDKConfig = yfConfig

                CommonPropertyHelper.setChannel(yfConfig.channel ?: "")

                val config = ASDKConfig()

                ASDKManager.INSTANCE.initAliSDK(mContext, config, mITrackerListener)

                PreferenceUtil.put("#app_key", appIdTemp)
                CommonPropertyHelper.getSystemInfo(mContext)
                // Assigned before trackInstallApp, because autoTrack checks mDataHandle and would
                // otherwise report INIT_HANDLE_DATA_FAILED.
                mDataHandle = DataHandle.getInstance(mContext)
                trackInstallApp()
                (mContext.applicationContext as Application).registerActivityLifecycleCallbacks(mAppLifecycleCallback)
                mIsInitialized.set(true)
            }.onFailure {
                // Any exception thrown during setup lands here as SDK_CODE_ERROR. mIsInitialized
                // stays false, although fields already assigned keep their values.
                mITrackerListener?.onTrackCallBack(
                    StatusEntity(
                        YfStatusCode.SDK_CODE_ERROR,
                        "sdk init 方法代码调用异常：" + it.message
                    )
                )
            }

        }
    }


    /**
     * Removes the timer for the event and returns the total and background durations. An unknown
     * name, or a second call for the same name, returns (0.0, 0.0).
     */
    fun getEventDuration(eventName: String, endTime: Long): Pair<Double, Double> {
        var duration: Double = 0.0
        var backgroundDuration: Double = 0.0
        var eventTimer: EventTimer?

        synchronized(mTrackTimer) {
            eventTimer =
                mTrackTimer[eventName] // 获取指定事件名对应的 EventTimer。

            // Removing the timer here ends it, so each timeEvent call yields one duration.
            mTrackTimer.remove(eventName) // 从map中将指定的Event 移除。
        }

        if (null != eventTimer) {
            duration =
                eventTimer!!.duration(endTime).toDouble() // 获取事件总时长

            backgroundDuration = eventTimer!!.backgroundDuration.toDouble()
        }

        return Pair(duration, backgroundDuration)
    }

    /**
     * A fresh install reads the default -1, which is ≤ 0, so the current millis are stored and the
     * install event fires once. Later launches read a positive value and skip it.
     */
    private fun trackInstallApp() {
        // 判断是否首次安装
        if (PreferenceUtil.getLong(AutoTrackEvent.YF_APP_INSTALL.eventName, -1) <= 0) {
            // 之前未记录过首装，表明是首次启动，则记录
            PreferenceUtil.put(
                AutoTrackEvent.YF_APP_INSTALL.eventName,
                System.currentTimeMillis()
            )
            autoTrack(AutoTrackEvent.YF_APP_INSTALL.eventName, mutableMapOf<String, Any>())
        }
    }

    /**
     * Reads the YF_APP_ID meta-data. The result is "none" when the key is absent, and "" when
     * there is no metadata or the lookup throws.
     */
    private fun getAppId(context: Context): String {
        val packageManager = context.packageManager
        return try {
            packageManager?.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
                ?.metaData?.getString("YF_APP_ID", "none") ?: ""
        } catch (e: Exception) {
            ""
        }

    }

    /**
     * Example: idConfig "" and idKeystore "abc" give "abc"; idConfig "x" gives "x".
     */
    private fun getAppId(idConfig: String?, idKeystore: String): String {
        return (if (idConfig == null || idConfig.length == 0) idKeystore else idConfig)
    }

    /**
     * Returns "" rather than null before init.
     */
    override fun getDeviceId(): String? {
        if (!mIsInitialized.get()) {
            return ""
        }
        return CommonPropertyHelper.getDeviceId()
    }

    override fun getDistinctId(): String {
        if (!mIsInitialized.get()) {
            return ""
        }
        return IdsManager.mDistinctId
    }

    val dynamicSuperPropertiesTracker: DynamicSuperPropertiesTracker?
        get() = mDynamicSuperPropertiesTracker

    override fun closeReport() {
        YfLogUtil.w(TAG, "关闭日志上报-closeReport")
        this.closeReport = true
    }

    /**
     * App 启动上报
     */
    override fun uiLaunch(params: Map<String, Any>) {
        handlePreEvent("#ui_launch", params)
    }


    /**
     * App 用户登录
     */
    override fun userLogin(params: Map<String, Any>) {
        handlePreEvent("#user_login", params)
    }

    /**
     * App 内广告事件
     * @param params
     */
    override fun adEvent(params: Map<String, Any>) {
        handlePreEvent("#ad_event", params)
    }

    /**
     * App 内订单事件
     */
    override fun orderEvent(params: Map<String, Any>) {
        handlePreEvent("#order_event", params)
    }

    /**
     * App 内控件点击事件
     */
    override fun uiClick(params: Map<String, Any>) {
        handlePreEvent("#ui_click", params)
    }

    /**
     * If severEnable is false, activation is only logged. Because apply returns its non-null
     * receiver, the run branch executes only when mYfSDKConfig is null.
     */
    fun activeApp(context: Context, severEnable: Boolean = true, dto: StsAuthResponseDto? = null) {
        YfLogUtil.w(TAG, "后台激活开关：getActiveEnable =" + severEnable)

        mYfSDKConfig?.apply {
            if (severEnable) {
                AttributeHelper.activeApp(context, this, dto)
            } else {
                YfLogUtil.w(TAG, "activeApp, severEnable = false，不调用激活")
            }
        } ?: run {
            mITrackerListener?.onTrackCallBack(
                StatusEntity(
                    YfStatusCode.INIT_ERROR,
                    "YfSDKConfig 初始化配置为空"
                )
            )
        }
    }


    /**
     * Returns false and reports RECORD_ERROR for a name PropertyUtils rejects, otherwise true.
     */
    fun checkEventName(eventName: String?): Boolean {
        if (PropertyUtils.isInvalidName(eventName)) {
            YfLogUtil.w(
                TAG,
                eventName + " isInvalidName, 事件名称, 以字母开头，只能包含：数字，小写字母和下划线“_”，长度最大为50个字符，建议一个功能模块一个事件，行为通过属性拆分"
            )
            mITrackerListener?.onTrackCallBack(YfStatusCode.RECORD_ERROR)
            return false
        }
        return true
    }

    /**
     * 设置全局属性，可用于属性公参提取
     */
    override fun setSuperProperties(superProperties: Map<String, Any>?) {
        // A null map passes checkProperty, so setCustomProperties can receive null.
        if (!checkProperty(superProperties)) {
            return
        }
        CommonPropertyHelper.setCustomProperties(superProperties)
    }

    fun checkProperty(superProperties: Map<String, Any>?): Boolean {
        if (superProperties == null) {
            return true
        }
        // The map is wrapped in a JSONObject because that is the form PropertyUtils.checkProperty
        // takes.
        if (!PropertyUtils.checkProperty(JSONObject(superProperties))) {
            mITrackerListener?.onTrackCallBack(YfStatusCode.PROPERTY_ERROR)
            return false
        }
        return true
    }

    /**
     * 是否立即上传
     */
    override fun setFlushRightNow(enableFlushRightNow: Boolean) {
        this.enableFlushRightNow = enableFlushRightNow
    }

    /**
     * 获取是否立即上传
     */
    override fun getFlushRightNow(): Boolean {
        return enableFlushRightNow
    }

    /**
     * 获取预置属性集合
     */
    override fun getPresetProperties(): MutableMap<String, Any> {
        // The base properties are cast and then extended in place with the account and distinct
        // ids.
        val properties = CommonPropertyHelper.currentBaseProperties() as MutableMap<String, Any>
        val accountID = PreferenceUtil.getString("#account_id")
        // logout stores "", so after logout the account id is left out of this map.
        if (accountID.isNotEmpty()) {
            properties["#account_id"] = accountID
        }
        if (IdsManager.mDistinctId.isNotEmpty()) {
            properties["#solnevik_did"] = IdsManager.mDistinctId
        }
        return properties
    }

    /**
     * Returns null when nothing is stored. A parse failure reports SDK_CODE_ERROR and also returns
     * null.
     */
    override fun getActiveAppResult(): AttributeResult? {
        val result = PreferenceUtil.getString(PfKeys.ACTIVE_INFO)
        return try {
            if (result.isEmpty()) null else GsonUtils.fromJson(
                result, AttributeResult::class.java
            )
        } catch (t: Throwable) {
            mITrackerListener?.onTrackCallBack(
                StatusEntity(
                    YfStatusCode.SDK_CODE_ERROR,
                    "getActiveAppResult 方法异常"
                )
            )
            return null
        }
    }

    /**
     * 自动事件上传
     */
    fun autoTrack(eventName: String, params: Map<String, Any?>) {
        if (mDataHandle != null) {
            mDataHandle?.addLog(DataDescription("dt_auto_track", eventName, params))
        } else {
            mITrackerListener?.onTrackCallBack(YfStatusCode.INIT_HANDLE_DATA_FAILED)
        }
    }

    /**
     * 处理用户事件上传
     */
    private fun handleUserEvent(dataType: String, params: Map<String, Any>) {
        if (mDataHandle != null) {
            // User events carry an empty event name, and their kind is given by the data type set
            // next.
            val dataDescription = DataDescription("dt_user_event", "", params)
            dataDescription.setDataType(dataType)
            mDataHandle?.addLog(dataDescription)
        } else {
            mITrackerListener?.onTrackCallBack(YfStatusCode.INIT_HANDLE_DATA_FAILED)
        }
    }


    /**
     * For each timer, the time since startTime is added to backgroundDuration and startTime
     * restarts. Example: startTime 1000, now 5000, background 200 → background 4200, startTime
     * 5000.
     */
    fun appBecomeActive() {
        synchronized(mTrackTimer) {
            try {
                val sTrackTimer: Iterator<MutableMap.MutableEntry<String, EventTimer>> =
                    mTrackTimer.entries.iterator()

                while (sTrackTimer.hasNext()) {
                    val timer: EventTimer = sTrackTimer.next().value
                    // appEnterBackground resets startTime on entering the background, so this span
                    // measures the time spent there.
                    val backgroundDuration =
                        SystemClock.elapsedRealtime() - timer.startTime + timer.backgroundDuration

                    timer.startTime = SystemClock.elapsedRealtime()
                    timer.backgroundDuration = backgroundDuration
                }
            } catch (e: Exception) {
                YfLogUtil.i(TAG, "appBecomeActive error:" + e.message)
            }
        }
    }

    /**
     * For each timer except YF_APP_END, the time since startTime is added to
     * eventAccumulatedDuration and startTime restarts. Example: startTime 2000, now 7000,
     * accumulated 0 → 5000.
     */
    fun appEnterBackground() {
        synchronized(mTrackTimer) {
            try {
                val sTrackTimer: Iterator<MutableMap.MutableEntry<String, EventTimer>> =
                    mTrackTimer.entries.iterator()

                while (sTrackTimer.hasNext()) {
                    val entry: MutableMap.MutableEntry<String, EventTimer> = sTrackTimer.next()
                    val timer: EventTimer = entry.value

                    // The YF_APP_END timer keeps its startTime and accumulated value unchanged
                    // across backgrounding.
                    if (AutoTrackEvent.YF_APP_END.eventName.equals(entry.key)) {
                        continue
                    }

                    timer.eventAccumulatedDuration =
                        SystemClock.elapsedRealtime() - timer.startTime + timer.eventAccumulatedDuration

                    timer.startTime = SystemClock.elapsedRealtime()
                }
            } catch (e: Exception) {
                YfLogUtil.i(TAG, "appEnterBackground error:" + e.message)
            }
        }
    }

    override fun isInitialized(): Boolean {
        return mIsInitialized.get()
    }

    override fun getSDKVersion(): String {
        return "1.0.6"
    }

    /**
     * 设置用户ID关联
     */
    override fun login(accountId: String) {
        // Read back by getPresetProperties as "#account_id".
        PreferenceUtil.put("#account_id", accountId)
    }

    /**
     * 退出登录用户ID关联
     */
    override fun logout() {
        PreferenceUtil.put("#account_id", "")
    }

    override fun setDynamicSuperPropertiesTracker(dynamicSuperPropertiesTracker: DynamicSuperPropertiesTracker) {
        mDynamicSuperPropertiesTracker = dynamicSuperPropertiesTracker
    }

    /**
     * 主动埋点事件
     */
    override fun trackEvent(eventName: String): DataDescription {
        return trackEvent(eventName, null)
    }

    /**
     * The properties are copied into a new map, so later changes to the caller's map do not reach
     * the queued description. The description is returned even when it was not queued.
     */
    override fun trackEvent(eventName: String, properties: Map<String, Any>?): DataDescription {
        val json: MutableMap<String, Any> = mutableMapOf()
        if (properties != null && properties.isNotEmpty()) {
            json.putAll(properties.toMutableMap())
        }
        val dataDescription = DataDescription("dt_track", eventName, json)
        // runCatching discards any exception from queuing without telling the listener.
        runCatching {
            if (mDataHandle != null) {
                mDataHandle?.addLog(dataDescription)
            } else {
                // The message records whether the call came from the main process, since
                // mDataHandle is only assigned by an init that ran there.
                val errorMsg = "isMainProcess = ${ProcessUtils.isMainProcess()}"
                mITrackerListener?.onTrackCallBack(
                    YfStatusCode.INIT_HANDLE_DATA_FAILED,
                    errorMsg
                )
            }
        }

        return dataDescription

    }

    /**
     * 计时记录事件
     */
    fun timeEvent(eventName: String) {
        val end = SystemClock.elapsedRealtime()
        launchIoScope {
            try {
                // An invalid name is only logged, and the timer is stored anyway.
                if (PropertyUtils.isInvalidName(eventName)) {
                    YfLogUtil.v(TAG, "YfTrackerSDK, timeEvent event name[" + eventName + "]")
                }
                synchronized(mTrackTimer) {
                    // put replaces any running timer with the same name, which restarts it.
                    mTrackTimer.put(eventName, EventTimer(TimeUnit.SECONDS, end))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * 用户属性新增或修改
     */
    override fun userSet(params: Map<String, Any>) {
        handleUserEvent(DataType.USER_SET.type, params)
    }

    /**
     * 用户属性单次设置
     */
    override fun userSetOnce(params: Map<String, Any>) {
        handleUserEvent(DataType.USER_SET_ONCE.type, params)
    }

    /**
     * 某属性累加数值
     */
    override fun userAdd(params: Map<String, Any>) {
        handleUserEvent(DataType.USER_ADD.type, params)
    }


    private fun handlePreEvent(event: String, properties: Map<String, Any>) {
        if (mDataHandle != null) {
            mDataHandle?.addLog(DataDescription("dt_pre_track", event, properties))
        } else {
            mITrackerListener?.onTrackCallBack(YfStatusCode.INIT_HANDLE_DATA_FAILED)
        }
    }

    /**
     * Each call builds a new IO scope. The block's exceptions are logged, and cancel() then
     * cancels that scope once the block finishes.
     */
    private fun launchIoScope(block: suspend CoroutineScope.() -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                block()
            } catch (e: Exception) {
                YfLogUtil.w(TAG, "call", e)
                e.printStackTrace()
            }
            cancel()
        }
    }

}
