/*
 * Collects and caches the common properties attached to tracked events: SDK metadata, app install
 * and version data, channels, a persistent device id and a device snapshot. getSystemInfo is meant
 * to run first with a Context. It stores the application context that getDeviceId needs, records
 * version and install data, and builds the device snapshot. currentBaseProperties then merges SDK
 * fields, channel and version fields and that snapshot into a new map on each call, building the
 * snapshot lazily if it is absent. Values are held in backing fields of this singleton, several
 * are also persisted through PreferenceUtil, and failures are reported to the tracker listener or
 * logged.
 */
package com.solnevik.yftracker.helpers

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.webkit.WebSettings

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ScreenUtils
import com.solnevik.yftracker.YfStatusCode
import com.solnevik.yftracker.YfTrackerSDKImpl
import com.solnevik.yftracker.entity.StatusEntity
import com.solnevik.yftracker.util.PfKeys
import com.solnevik.yftracker.util.PreferenceUtil
import com.solnevik.yftracker.util.YfLogUtil
import com.solnevik.yftracker.util.YfUtils

import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal object CommonPropertyHelper {

    val TAG = "YfTrackerSDK.CommonPropertyHelper"
    private var _brand: String? = null
    private var _deviceModel: String? = null
    private var _carrier: String? = null
    private var _osVersion: String? = null
    private var _ScreenH: Int? = null
    private var _ScreenW: Int? = null
    private var _osName: String? = null
    private var _systemLanguage: String? = null
    private var _zoneOffset: Long? = null
    private var _deviceType: String? = null
    private var _userId: String? = null
    private var _appChannel: String? = null
    private var _installChannel: String? = null
    @Volatile
    private var mDeviceId: String? = null
    @Volatile
    private var _imei: String? = null
    @Volatile
    private var _macAddress: String? = null
    var mFirstInstallAppVersionName: String? = null
    var mAppVersionName: String? = null
    var mFirstInstallTime: Long = 0
    /**
     * Device snapshot built by setUpDeviceInfo. Once set it is reused as-is, so values in it such
     * as network type reflect the moment it was built.
     */
    private var mDeviceInfo: Map<String, Any?>? = null
    private var mHasPermission: Boolean = false
    private var hasNotUpdated: Boolean = false
    var mRamInfo: String? = null
    var mDisk: String? = null
    var mBundleId: String? = null
    private var mAppContext: Context? = null

    // 用户信息
    private var _customProperties: MutableMap<String, Any>? = null

    /**
     * Builds a new HashMap on every call, so callers may change the result freely. Channel and
     * version keys are added only when they are non-empty.
     */
    fun currentBaseProperties(): Map<String, Any?> {
        val properties: MutableMap<String, Any?> = HashMap()
        // sdk 相关信息
        properties["#sdk_type"] = "Android"
        properties["#sdk_version"] = "1.0.6"
        properties["#data_source"] = "Native_SDK"

        // Stays 0 until getSystemInfo reads the package info.
        properties["#install_time"] = mFirstInstallTime
        if (!getInstallChannel().isNullOrEmpty()) {
            properties["#install_channel"] = getInstallChannel()
        }
        if (!getAppChannel().isNullOrEmpty()) {
            properties["#app_channel"] = getAppChannel()
        }
        if (!mFirstInstallAppVersionName.isNullOrEmpty()) {
            properties["#install_app_version"] = mFirstInstallAppVersionName
        }
        if (!mAppVersionName.isNullOrEmpty()) {
            properties["#app_version"] = mAppVersionName
        }
        // If building the snapshot throws, the listener gets an SDK_CODE_ERROR status and the map
        // is returned without any device fields.
        kotlin.runCatching {
            // 静态属性，读一次即可
            if (mDeviceInfo == null) {
                mDeviceInfo = setUpDeviceInfo()
            }
            properties.putAll(mDeviceInfo!!)
        }.onFailure {
            YfTrackerSDKImpl.mITrackerListener?.apply {
                this.onTrackCallBack(StatusEntity(YfStatusCode.SDK_CODE_ERROR, "setUpDeviceInfo exception, errMsg = ${it.message}"))
            }
        }
        return properties
    }

    /**
     * Mostly assembles values that the lazy getters below cache on first success. Keys such as
     * device type, model, ram, disk, bundle id, language and network type are inserted even when
     * their value is null. The guarded keys are left out when null or empty.
     */
    private fun setUpDeviceInfo(): Map<String, Any?> {
        val deviceInfo: MutableMap<String, Any?> = HashMap()
        if (!getDeviceId().isNullOrEmpty()) {
            deviceInfo["#device_id"] = getDeviceId()
        }
        if (!mOsName.isNullOrEmpty()) {
            deviceInfo["#os"] = mOsName
        }
        if (!mOsVersion.isNullOrEmpty()) {
            deviceInfo["#os_version"] = mOsVersion.toString()
        }
        // Whole hours, truncated toward zero: an offset of +5:30 is 19,800,000 ms, which becomes
        // 330 minutes and then 5; an offset of -3:30 becomes -3.
        deviceInfo["#zone_offset"] = this.mZoneOffset
        if (mScreenH != null) {
            deviceInfo["#screen_height"] = mScreenH
        }
        if (mScreenW != null) {
            deviceInfo["#screen_width"] = mScreenW
        }
        deviceInfo["#device_type"] = mDeviceType
        deviceInfo["#device_model"] = mDeviceModel
        if (!mBrand.isNullOrEmpty()) {
            deviceInfo["#device_brand"] = mBrand
        }
        deviceInfo["#network_type"] = networkType
        if (!mCarrier.isNullOrEmpty()) {
            deviceInfo["#carrier"] = mCarrier
        }
        deviceInfo["#system_language"] = mSystemLanguage
        // Height comes first, for example 2400*1080. When both dimensions are null this becomes
        // the text null*null.
        deviceInfo["#resolution"] = "$mScreenH*$mScreenW"

        // These three are filled only by getSystemInfo or by direct calls to their getters, so
        // they are null if the snapshot is built before that.
        deviceInfo["#ram"] = mRamInfo
        deviceInfo["#disk"] = mDisk
        deviceInfo["#bundle_id"] = mBundleId

        if (!mImei.isNullOrEmpty()) {
            deviceInfo["#imei"] = mImei
        }
        if (!mMacAddress.isNullOrEmpty()) {
            deviceInfo["#mac"] = mMacAddress
        }
        // The same device id value is emitted under both #device_id and #android_id.
        if (!getDeviceId().isNullOrEmpty()) {
            deviceInfo["#android_id"] = getDeviceId()
        }
        return deviceInfo
    }

    val EVEN_TYPE_PRE = 1

    val EVEN_TYPE_CUSTOM = 0

    /**
     * A stored preference value always wins. Only when it is empty is a new id derived: the
     * configured mAndroidId if non-empty, otherwise the system Android id from the context,
     * otherwise 16 random hex characters.
     */
    private fun getRandomDeviceId(context: Context?): String {
        var deviceID = PreferenceUtil.getString("#device_id")
        val throwable = kotlin.runCatching {
            if (deviceID.isEmpty()) {
                val id = if (YfTrackerSDKImpl.mYfSDKConfig?.mAndroidId.isNullOrEmpty()) {
                    if (context == null) {
                        // 防止宿主传进来的context为null，兜底随机一个hex
                        YfUtils.getRandomHEXValue(16)
                    } else {
                        YfUtils.getAndroidID(context)
                    }
                } else {
                    YfTrackerSDKImpl.mYfSDKConfig?.mAndroidId ?: ""
                }
                // Also covers a system Android id that comes back empty.
                deviceID = if (id.isEmpty()) {
                    YfUtils.getRandomHEXValue(16)
                } else {
                    id
                }
                // An id that parses to the integer 0, such as "0", is swapped for random hex. Ids
                // that are not decimal integers, or that overflow Int, throw here and are kept
                // unchanged.
                try {
                    val number = deviceID.toInt()
                    if (number == 0) {
                        deviceID = YfUtils.getRandomHEXValue(16)
                    }
                } catch (e: Exception) {
                    /* Ignore it */
                }
                // Only a newly derived id is persisted, so later launches reuse it.
                PreferenceUtil.put("#device_id", deviceID)
            }
        }.exceptionOrNull()
        // On failure the listener is told, and whatever deviceID held at that point is returned,
        // which may still be the empty preference value.
        if (throwable != null) {
            YfTrackerSDKImpl.mITrackerListener?.apply {
                this.onTrackCallBack(StatusEntity(YfStatusCode.SDK_CODE_ERROR, "getRandomDeviceId exception, errMsg = ${throwable.message}"))
            }
        }
        return deviceID
    }

    /**
     * Updates the in-memory value and the persisted one, so mUserId returns it now and after a
     * restart.
     */
    fun setUserId(userId: String) {
        _userId = userId
        PreferenceUtil.put("#solnevik_userid", userId)
    }

    /**
     * Replaces the whole set rather than merging: the cache is cleared before the new entries go
     * in. For example, setting {a=1} and then {b=2} leaves only b. A null map clears the cache and
     * stores null under CUSTOM_PROPERTIES.
     */
    fun setCustomProperties(map: Map<String, Any>?) {
        kotlin.runCatching {
            if (_customProperties == null) {
                _customProperties = LinkedHashMap()
            }
            val properties = _customProperties
            if (properties != null) {
                properties.clear()
                if (map != null) {
                    properties.putAll(map)
                    YfLogUtil.d(TAG, "setCustomProperties value = ${GsonUtils.toJson(map)}")
                    PreferenceUtil.put(PfKeys.CUSTOM_PROPERTIES, GsonUtils.toJson(map))
                } else {
                    YfLogUtil.d(TAG, "setCustomProperties value = $map")
                    PreferenceUtil.put(PfKeys.CUSTOM_PROPERTIES, null)
                }
            }
        }.onFailure {
            YfLogUtil.e(TAG, "setCustomProperties failed", it)
        }
    }

    /**
     * Restores from the persisted JSON only while the cache is null or empty, then returns the
     * live mutable map. Any exception is logged and yields null.
     */
    val customProperties: MutableMap<String, Any>? get() {
        return kotlin.runCatching {
            if (_customProperties.isNullOrEmpty()) {
                if (_customProperties == null) {
                    _customProperties = java.util.LinkedHashMap()
                }
                val userJsonStr = PreferenceUtil.getString(PfKeys.CUSTOM_PROPERTIES)
                // An empty stored string, or JSON that parses to an empty map, leaves the cache
                // empty, so the preference is read again on the next access.
                if (userJsonStr.isNotEmpty()) {
                    val map: Map<String, Any>? = GsonUtils.fromJson(
                        userJsonStr, GsonUtils.getMapType(String::class.java, Any::class.java)
                    )
                    if (!map.isNullOrEmpty()) {
                        _customProperties?.clear()
                        _customProperties?.putAll(map)
                    }
                }
            }
            _customProperties
        }.onFailure {
            YfLogUtil.e(TAG, "getCustomProperties failed", it)
        }.getOrNull()
    }

    /**
     * 获取自定义的渠道
     */
    fun getAppChannel(): String? {
        // Preferences are re-read only while the cached value is null or empty. setChannel updates
        // the cached value too.
        if (_appChannel.isNullOrEmpty()) {
            _appChannel = PreferenceUtil.getString("#app_channel")
        }
        return _appChannel
    }

    /**
     * 获取渠道
     */
    fun getInstallChannel(): String? {
        // Same pattern as getAppChannel. setChannel never writes _installChannel, so once it is
        // cached here it keeps that value for the life of the process.
        if (_installChannel.isNullOrEmpty()) {
            _installChannel = PreferenceUtil.getString("#install_channel")
        }
        return _installChannel
    }

    /**
     * 如果未获取到渠道则存储
     */
    fun setChannel(channel: String) {
        // Example: setChannel("a") followed by setChannel("b") leaves install channel "a" and app
        // channel "b".
        val cachedInstallChannel = PreferenceUtil.getString("#install_channel")
        val cachedAppChannel = PreferenceUtil.getString("#app_channel")

        // 安装渠道仅设置一次即可
        if (cachedInstallChannel.isEmpty()) {
            PreferenceUtil.put("#install_channel", channel)
        }
        PreferenceUtil.put("#app_channel", channel)
        _appChannel = channel
    }

    val appId: String
        get() = PreferenceUtil.getString("#app_key")

    /**
     * Stores the application context first, because getDeviceId, reached through setUpDeviceInfo
     * at the end, reads mAppContext. A null context there falls back to a random id.
     */
    fun getSystemInfo(context: Context) {
        val current = System.currentTimeMillis()
        YfLogUtil.d(TAG, "getSystemInfo start = $current")
        mAppContext = context.applicationContext
        mHasPermission = YfUtils.checkHasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
        // 安装时间
        try {
            val manager = context.packageManager
            val info = manager.getPackageInfo(context.packageName, 0)
            mAppVersionName = info.versionName
            // The version seen on the first run is persisted and reused afterwards, so
            // #install_app_version stays fixed across upgrades.
            val installAppVersion = PreferenceUtil.getString("#install_app_version")
            mFirstInstallAppVersionName = if (installAppVersion.isEmpty()) {
                PreferenceUtil.put("#install_app_version", mAppVersionName)
                mAppVersionName
            } else {
                installAppVersion
            }
            mFirstInstallTime = info.firstInstallTime
            // True only when the first install time equals the last update time, meaning the app
            // has not been updated since it was installed.
            hasNotUpdated = mFirstInstallTime == info.lastUpdateTime //首次安装，不更新
            YfLogUtil.d(TAG, "First Install Time: " + info.firstInstallTime)
            YfLogUtil.d(TAG, "Last Update Time: " + info.lastUpdateTime)
        } catch (e: Exception) {
            // If the package lookup fails, the version fields and mFirstInstallTime keep their
            // earlier values.
            YfLogUtil.d(TAG, "Exception occurred in getting app version")
        }
        // These run before the snapshot is built so that ram, disk and bundle id are present in
        // it.
        getRamInfo(context)
        getDiskInfo(context)
        getBundleId()
        getUserAgent(context)
        try {
            // Rebuilt here unconditionally, replacing any snapshot that currentBaseProperties made
            // earlier without these values.
            mDeviceInfo = setUpDeviceInfo()
        } catch (e: Exception) {
            YfLogUtil.d(TAG, "Exception occurred in setUpDeviceInfo")
        }
        YfLogUtil.d(TAG, "getSystemInfo end use time (ms) = ${System.currentTimeMillis() - current}")
    }

    /**
     * 强制更新时优先使用配置的 android_id，否则取本地缓存，再是配置或系统的 android_id，最后是 hex 16位随机数
     *  */
    fun getDeviceId(): String? {
        // Double-checked locking on the object. mDeviceId is @Volatile, so a value written inside
        // the lock is visible to the unlocked first check.
        if (mDeviceId == null) {
            synchronized(this) {
                if (mDeviceId == null) {
                    // With forceUpdateAndroidId set, any non-null configured id is used directly
                    // and the stored preference is bypassed. Otherwise the stored or derived id
                    // from getRandomDeviceId is used.
                    mDeviceId = if (YfTrackerSDKImpl.mYfSDKConfig?.forceUpdateAndroidId == true) {
                        YfTrackerSDKImpl.mYfSDKConfig?.mAndroidId ?: getRandomDeviceId(mAppContext)
                    } else {
                        getRandomDeviceId(mAppContext)
                    }
                }
            }
        }
        return mDeviceId
    }

    /**
     * Lazy pattern shared by the getters below: the lookup result is cached in the backing field,
     * and if the lookup throws, the field stays null and the next access retries.
     */
    val mOsName: String?
        get() {
            // 系统名称
            if (_osName == null) {
                try {
                    _osName = YfUtils.osName()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return _osName
        }

    val mOsVersion: String?
        get() {
            //系统版本
            if (_osVersion == null) {
                try {
                    _osVersion = YfUtils.osVersion()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return _osVersion
        }

    /**
     * Unlike the other getters, this has no try. An exception from ScreenUtils reaches the caller,
     * which in setUpDeviceInfo is caught by currentBaseProperties or getSystemInfo.
     */
    val mScreenW: Int?
        get() {
            // 屏幕宽度
            if (_ScreenW == null) {
                _ScreenW = ScreenUtils.getScreenWidth()
            }
            return _ScreenW
        }

    val mScreenH: Int?
        get() {
            // 屏幕高度
            if (_ScreenH == null) {
                _ScreenH = ScreenUtils.getScreenHeight()
            }
            return _ScreenH
        }

    val mZoneOffset: Long
        get() {
            // 时区偏移
            if (_zoneOffset == null) {
                val time = System.currentTimeMillis()
                val timeZone = TimeZone.getDefault()
                // getOffset returns milliseconds including daylight saving at the current instant,
                // so the cached value reflects the zone rules in force when it was first read.
                _zoneOffset = ((timeZone.getOffset(time) / 1000 / 60) / 60).toLong()
            }
            return _zoneOffset!!
        }

    val mBrand: String?
        get() {
            // 设备品牌
            if (_brand == null) {
                try {
                    _brand = Build.BRAND
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return _brand
        }

    val mDeviceType: String?
        get() {
            // 设备类型: Phone、tablet
            if (_deviceType == null) {
                try {
                    _deviceType = if (PhoneUtils.isPhone()) "Phone" else "tablet"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return _deviceType
        }

    val mDeviceModel: String?
        get() {
            // 设备型号
            if (_deviceModel == null) {
                try {
                    // Strips leading and trailing control and space characters, then removes all
                    // whitespace, so "Pixel 7 Pro" becomes "Pixel7Pro". A null MODEL yields an
                    // empty string.
                    _deviceModel = Build.MODEL?.trim { it <= ' ' }?.replace("\\s*".toRegex(), "") ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return _deviceModel
        }

    val mCarrier: String?
        get() {
            // 运营商
            if (_carrier == null) {
                try {
                    _carrier = PhoneUtils.getSimOperatorName()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return _carrier
        }

    /**
     * Falls back to the value persisted by setUserId while the in-memory one is null.
     */
    val mUserId: String?
        get() {
            if (_userId == null) {
                _userId = PreferenceUtil.getString("#solnevik_userid")
            }
            return _userId
        }

    /**
     * 网络类型名称
     */
    val networkType: String?
        get() {
            // Read fresh on every access and never cached. Returns the enum constant's name, or
            // null if the lookup throws.
            return try {
                NetworkUtils.getNetworkType().name
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * 获取手机 Mac 地址
     */
    @SuppressLint("MissingPermission")
    private fun getMacAddressMethod(): String {
        var mac = ""
        // Both Wi-Fi permissions must be granted, otherwise an empty string is returned. A MAC
        // read once is persisted and reused on later launches.
        if (PermissionUtils.isGranted("android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE")) {
            mac = PreferenceUtil.getString(PfKeys.DEVICE_INFO_MAC)
            if (mac.isEmpty()) {
                mac = DeviceUtils.getMacAddress()
                PreferenceUtil.put(PfKeys.DEVICE_INFO_MAC, mac)
            }
        }
        return mac
    }

    val mMacAddress: String?
        get() {
            // The result is cached for the life of the process, including an empty string returned
            // when permissions are missing. Only an exception leaves the field null for a retry.
            if (_macAddress == null) {
                try {
                    _macAddress = getMacAddressMethod()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return _macAddress
        }

    /**
     * 获取手机 IMEI (International Mobile Equipment Identity 国际移动设备识别码)
     */
    @SuppressLint("MissingPermission")
    private fun getImeiMethod(): String {
        var imei = ""
        // Mirrors getMacAddressMethod: this needs READ_PHONE_STATE, returns an empty string
        // without it, and persists the first IMEI read.
        if (PermissionUtils.isGranted("android.permission.READ_PHONE_STATE")) {
            imei = PreferenceUtil.getString(PfKeys.DEVICE_INFO_IMEI)
            if (imei.isEmpty()) {
                imei = PhoneUtils.getIMEI()
                PreferenceUtil.put(PfKeys.DEVICE_INFO_IMEI, imei)
            }
        }
        return imei
    }

    /**
     * 获取手机 IMEI 码
     */
    val mImei: String?
        get() {
            if (_imei == null) {
                try {
                    _imei = getImeiMethod()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return _imei
        }

    val mSystemLanguage: String?
        get() {
            // 系统语言
            if (_systemLanguage == null) {
                try {
                    _systemLanguage = YfUtils.getSystemLanguage()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return _systemLanguage
        }

    /**
     * Cached in the public mRamInfo, which setUpDeviceInfo reads directly, so the snapshot has no
     * RAM value unless this ran first.
     */
    fun getRamInfo(context: Context): String? {
        // 运行内存
        if (mRamInfo == null) {
            try {
                mRamInfo = YfUtils.getRAM(context)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return mRamInfo
    }

    fun getDiskInfo(context: Context): String? {
        // 磁盘空间
        if (mDisk == null) {
            try {
                mDisk = YfUtils.getDisk(context, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return mDisk
    }

    fun getBundleId(): String? {
        // bundleId, applicationID
        if (mBundleId == null) {
            try {
                mBundleId = AppUtils.getAppPackageName()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return mBundleId
    }

    private val lock = Any()
    private var deferred: Deferred<String>? = null
    var mUserAgent: String? = null
    /**
     * Starts the user-agent lookup in the background and returns at once.
     */
    fun getUserAgent(context: Context): String? {
        if (mUserAgent == null) {
            if (mUserAgent != null) {
                return mUserAgent
            }
            try {
                synchronized(lock) {
                    if (null == deferred) {
                        // Runs on the IO dispatcher in a new scope and writes mUserAgent when it
                        // finishes. Because deferred is checked and set under lock, no further job
                        // is started once it holds one.
                        deferred = CoroutineScope(Dispatchers.IO).async {
                            val userAgent = WebSettings.getDefaultUserAgent(context)
                            mUserAgent = userAgent
                            userAgent
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returns the value already stored, which stays null until the background job completes,
        // so an early caller such as getSystemInfo gets null.
        return mUserAgent
    }
}
