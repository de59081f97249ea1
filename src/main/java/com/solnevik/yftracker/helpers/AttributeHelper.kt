/*
 * Reports an app activation once per install and starts third-party attribution SDKs first.
 * activeApp checks a stored flag and resolves an OAID, then toActiveApp chooses which SDKs to
 * start. The choice comes either from the local config or from the server switches in
 * StsAuthResponseDto. After a configurable delay on the main thread, toActiveAppToFY builds a
 * protobuf request from app and device data and posts it asynchronously to Constant.ACTIVE_APP. A
 * parsed response writes HAVE_ACTIVE_APP and the result to PreferenceUtil, which makes later
 * activeApp calls do nothing. Failures reach mITrackerListener without setting that flag.
 */
package com.solnevik.yftracker.helpers

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper

import json.toJson

import app.analytics.TrackerCallback

import com.qq.gdt.action.ChannelType
import com.qq.gdt.action.GDTAction
import com.solnevik.yftracker.Constant
import com.solnevik.yftracker.IdsManager
import com.solnevik.yftracker.YfSDKConfig
import com.solnevik.yftracker.YfStatusCode
import com.solnevik.yftracker.YfTrackerSDKImpl
import com.solnevik.yftracker.asdk.ASDKManager
import com.solnevik.yftracker.entity.AttributeResult
import com.solnevik.yftracker.entity.BDConfig
import com.solnevik.yftracker.entity.CustomChannelType
import com.solnevik.yftracker.entity.GDTConfig
import com.solnevik.yftracker.protobuf.ActiveAppRequest
import com.solnevik.yftracker.protobuf.ActiveAppRequestDto
import com.solnevik.yftracker.protobuf.Common
import com.solnevik.yftracker.protobuf.DeviceData
import com.solnevik.yftracker.protobuf.FusionAttr
import com.solnevik.yftracker.protobuf.StsAuthResponseDto
import com.solnevik.yftracker.protobuf.User
import com.solnevik.yftracker.util.EncryptUtils
import com.solnevik.yftracker.util.PfKeys
import com.solnevik.yftracker.util.PreferenceUtil

import bdconfig.BDConvertBuilder

import bdconvert.BDConvertSDK

import org.json.JSONObject

import com.google.protobuf.Value
import com.solnevik.yftracker.protobuf.Response
import com.solnevik.yftracker.util.YfLogUtil

import okhttp3.Request

object AttributeHelper {

    val TAG = "ActiveAppHelper"

    /**
     * Fallback used in place of missing nullable ids and properties, so request fields and the
     * device id provider receive "" instead of null.
     */
    val DEFAULT_EMPTY_VALUE = ""

    /**
     * These tags are the second argument to sdkLogReport and name which SDK a log entry concerns.
     */
    val GDT_ACTION = "GDTAction"
    val BDA_SIGNAL = "BDASignal"

    /**
     * Config-driven path: each SDK starts only when its config object is non-null, and the
     * activation post is scheduled in every case.
     */
    private fun activeAppWithAppParams(yfConfig: YfSDKConfig, context: Context) {

        if (yfConfig.bdConfig != null) {
            initBDConvertSDK(context.applicationContext as Application, yfConfig.bdConfig ?: BDConfig())
        }

        if (yfConfig.gdtConfig != null) {
            initGDTActionSDK(context.applicationContext as Application, yfConfig.gdtConfig)
        }
        // Delaying by afterOtherSDKIntDelayTimeForActive milliseconds lets the SDKs started above
        // initialize before activation is posted; the post always runs on the main looper,
        // whatever thread called this.
        Handler(Looper.getMainLooper()).postDelayed({
            toActiveAppToFY(context, yfConfig)
        }, yfConfig.afterOtherSDKIntDelayTimeForActive)
    }


    /**
     * Server-driven path: BD starts with a default BDConfig when none is configured, while GDT
     * with a null config only raises GDT_PARAMS_NULL_WARNING inside initGDTActionSDK.
     */
    private fun activeAppWithServerSwitch(initThirdPart: StsAuthResponseDto, context: Context, yfConfig: YfSDKConfig) {
        if (initThirdPart.initOceanSdk) {
            initBDConvertSDK(context.applicationContext as Application, yfConfig.bdConfig ?: BDConfig())
        }

        // 初始化gdt sdk
        if (initThirdPart.initTencentSdk) {
            initGDTActionSDK(context.applicationContext as Application, yfConfig.gdtConfig)
        }

        Handler(Looper.getMainLooper()).postDelayed({
            toActiveAppToFY(context, yfConfig)
        }, yfConfig.afterOtherSDKIntDelayTimeForActive)
    }

    /**
     * Each failure callback packs its arguments into a JSON object tagged with method_name and
     * passes it to reportBDAError; the empty catches keep a JSON or logging error from propagating
     * out of a callback.
     */
    private fun initBDConvertSDK(application: Application, bdConfig: BDConfig) {
        BDConvertBuilder().apply {
            setEnableLog(bdConfig.enableLog)
            // The lambda calls getDeviceId each time the provider is invoked, so it returns the
            // current id, or "" when none is available.
            setDeviceIdProvider { CommonPropertyHelper.getDeviceId()?: DEFAULT_EMPTY_VALUE }
            setTrackerCallback(object : TrackerCallback {

                override fun onEventSendSuccess(eventName: String, requestId: String) {
                }

                override fun onEventSendFailure(eventName: String, code: Int, requestId: String, e: Throwable?) {
                    try {
                        val jo = JSONObject().apply {
                            put("method_name", "onEventSendFailure")
                            put("event_name", eventName)
                            put("reason", code)
                            put("request_id", requestId)
                            put("error_msg", if (e != null) e.message else "")
                        }
                        reportBDAError(jo)
                    } catch (t: Throwable) {

                    }
                }

                override fun onInitFailure(code: Int, e: Throwable?) {
                    try {
                        val jo = JSONObject().apply {
                            put("method_name", "onInitFailure")
                            put("reason", code)
                            put("error_msg", if (e != null) e.message else "")
                        }
                        reportBDAError(jo)
                    } catch (t: Throwable) {

                    }
                }

                override fun onInitSuccess() {
                    ASDKManager.INSTANCE.sdkLogReport("Attribution", BDA_SIGNAL, "onInitSuccess")
                }

                override fun onOtherError(code: Int, e: Throwable?) {
                    try {
                        val jo = JSONObject().apply {
                            put("method_name", "onOtherError")
                            put("message", code)
                            put("error_msg", if (e != null) e.message else "")
                        }
                        reportBDAError(jo)
                    } catch (t: Throwable) {

                    }
                }
            })
        }.also {
            BDConvertSDK.init(application, it)
        }
        // This entry is logged once per init call regardless of outcome; onInitSuccess logs a
        // separate entry with "onInitSuccess" as detail.
        ASDKManager.INSTANCE.sdkLogReport("Attribution", BDA_SIGNAL)
    }

    /**
     * A null config gives a warning callback and no start. Any Throwable from the GDTAction calls,
     * including linkage errors when the library is absent at runtime, is reported as
     * GDT_NOT_IMPLEMENTATION instead of propagating.
     */
    private fun initGDTActionSDK(application: Application, gdtConfig: GDTConfig?) {
        try {
            if (gdtConfig == null) {
                YfTrackerSDKImpl.mITrackerListener?.onTrackCallBack(YfStatusCode.GDT_PARAMS_NULL_WARNING)
                return
            }
            GDTAction.setAnidEnable(gdtConfig.anidEnable)
            GDTAction.init(application, gdtConfig.userAActionSetID, gdtConfig.appSecretKey, switchType(gdtConfig.channel), gdtConfig.channelID)
            GDTAction.start()

            ASDKManager.INSTANCE.sdkLogReport("Attribution", GDT_ACTION)

        } catch (t: Throwable) {
            YfTrackerSDKImpl.mITrackerListener?.onTrackCallBack(YfStatusCode.GDT_NOT_IMPLEMENTATION)
        }
    }

    private fun reportBDAError(jo: JSONObject) {
        // Errors go under the category "BDASignal_ERROR" with the serialized JSON as detail.
        ASDKManager.INSTANCE.sdkLogReport("${BDA_SIGNAL}_ERROR", BDA_SIGNAL, jo.toString())
    }

    /**
     * Used as an expression, this when must be exhaustive, so adding a CustomChannelType constant
     * will not compile until it is mapped here.
     */
    private fun switchType(type: CustomChannelType)= when (type) {
        CustomChannelType.CHANNEL_BAIDU -> ChannelType.CHANNEL_BAIDU
        CustomChannelType.CHANNEL_OTHERS -> ChannelType.CHANNEL_OTHERS
        CustomChannelType.CHANNEL_ALIBABA -> ChannelType.CHANNEL_ALIBABA
        CustomChannelType.CHANNEL_NATURAL -> ChannelType.CHANNEL_NATURAL
        CustomChannelType.CHANNEL_KUAISHOU -> ChannelType.CHANNEL_KUAISHOU
        CustomChannelType.CHANNEL_BYTEDANCE -> ChannelType.CHANNEL_BYTEDANCE
        CustomChannelType.CHANNEL_TENCENT -> ChannelType.CHANNEL_TENCENT
        CustomChannelType.CHANNEL_UNKNOWN -> ChannelType.CHANNEL_UNKNOWN
    }

    /**
     * A null initThirdPart means no server switches, so the config decides. The catch covers only
     * synchronous failures while starting SDKs or scheduling; the delayed request handles its own
     * errors.
     */
    private fun toActiveApp(context: Context, yfConfig: YfSDKConfig, initThirdPart: StsAuthResponseDto?) {
        try {
            if (initThirdPart == null) {
                activeAppWithAppParams(yfConfig, context)
            } else {
                activeAppWithServerSwitch(initThirdPart, context, yfConfig)
            }
        } catch (t: Throwable) {
            YfTrackerSDKImpl.mITrackerListener?.onActiveCallBack(
                AttributeResult(YfStatusCode.SDK_CODE_ERROR,
                    "toActiveApp create request failed, ${t.message ?: ""}", null))
        }
    }

    private fun toActiveAppToFY(context: Context, yfConfig: YfSDKConfig) {
        try {
            // report_time and action_time are taken when the delayed task runs, not when activeApp
            // was called. Below, each id is MD5-hashed only when non-empty, and empty or null ids
            // are sent as "".
            val common = Common(appid = CommonPropertyHelper.appId, pkg = CommonPropertyHelper.getBundleId() ?: DEFAULT_EMPTY_VALUE, report_time = System.currentTimeMillis())
            // 设备id
            val deviceData = DeviceData(
                imei_md5 = if (CommonPropertyHelper.mImei.isNullOrEmpty()) DEFAULT_EMPTY_VALUE else EncryptUtils.md5(CommonPropertyHelper.mImei ?: DEFAULT_EMPTY_VALUE),
                oaid_md5 = if (yfConfig.oaid.isNullOrEmpty()) DEFAULT_EMPTY_VALUE else EncryptUtils.md5(yfConfig.oaid ?: DEFAULT_EMPTY_VALUE),
                android_id_md5 = if (CommonPropertyHelper.getDeviceId().isNullOrEmpty()) DEFAULT_EMPTY_VALUE else EncryptUtils.md5(CommonPropertyHelper.getDeviceId() ?: DEFAULT_EMPTY_VALUE),
                ua = CommonPropertyHelper.getUserAgent(context) ?: DEFAULT_EMPTY_VALUE,
                model = CommonPropertyHelper.mDeviceModel ?: DEFAULT_EMPTY_VALUE,
                os = CommonPropertyHelper.mOsName ?: DEFAULT_EMPTY_VALUE,
                client = "android",
                solnevik_did = IdsManager.mDistinctId,
                distinct_id = yfConfig.tdDistinctId ?: DEFAULT_EMPTY_VALUE,
                brand = CommonPropertyHelper.mBrand ?: DEFAULT_EMPTY_VALUE
            )

            val user = User(action_time = System.currentTimeMillis())
            // Unlike android_id_md5, this android_id carries the device id unhashed.
            val fusionAttr = FusionAttr(android_id = CommonPropertyHelper.getDeviceId() ?: DEFAULT_EMPTY_VALUE)

            // The device data is wrapped in a one-element list.
            val activeAppRequestDto = ActiveAppRequestDto(common, mutableListOf(deviceData), user, fusionAttr)

            // The DTO is serialized to a JSON string and carried in the protobuf req field, so the
            // body is protobuf bytes wrapping JSON.
            val reportRequest = ActiveAppRequest.ReportRequest.newBuilder().setReq(toJson(activeAppRequestDto)).build()

            val reportRequestByte = reportRequest.toByteArray()

            val url = Constant.ACTIVE_APP
            OkHttpManager.postProtoAsync(url, reportRequestByte, null, object : ResultCallback<Response.ResponseDto>() {
                // A transport failure leaves HAVE_ACTIVE_APP unset, so a later activeApp call
                // reports again.
                override fun onError(request: Request, exception: Exception) {
                    YfLogUtil.w(TAG, "request sdk ACTIVE_APP onError, response: ${exception.message}")
                    YfTrackerSDKImpl.mITrackerListener?.onActiveCallBack(AttributeResult(YfStatusCode.ATTRIBUTE_API_ON_ERROR, exception.message ?: "", null))
                }

                override fun onResponse(response: Response.ResponseDto) {
                    try {
                        // A missing "rsp" key yields the default Value, whose stringValue is "",
                        // so resJson may be empty and is then not logged.
                        val msgResult: Value = response.data.getFieldsOrDefault("rsp", Value.getDefaultInstance())
                        val resJson: String = msgResult.stringValue
                        if (resJson.length > 0) {
                            YfLogUtil.w(TAG, "request sdk ACTIVE_APP onResponse, response: ${toJson(resJson)}")
                        }

                        // The flag is set for any parsed response, whatever response.code holds,
                        // and the stored ACTIVE_INFO is that same result as JSON.
                        val rsp = AttributeResult(response.code, response.msg, resJson)
                        //已激活app
                        PreferenceUtil.put(PfKeys.HAVE_ACTIVE_APP, true)
                        PreferenceUtil.put(PfKeys.ACTIVE_INFO, toJson(rsp))
                        YfTrackerSDKImpl.mITrackerListener?.onActiveCallBack(rsp)
                    } catch (t: Throwable) {
                        // If the exception comes after the preference writes, the flag may already
                        // be set even though the listener receives SDK_CODE_ERROR.
                        YfTrackerSDKImpl.mITrackerListener?.onActiveCallBack(
                            AttributeResult(YfStatusCode.SDK_CODE_ERROR,
                                "toActiveAppToFY 处理接口返回数据是出错, ${t.message ?: ""}", null))
                    }
                }
            })
        } catch (t: Throwable) {
            YfTrackerSDKImpl.mITrackerListener?.onActiveCallBack(
                AttributeResult(YfStatusCode.SDK_CODE_ERROR,
                    "toActiveAppToFY create request failed, ${t.message ?: ""}", null))
        }
    }

    /**
     * Nothing runs once HAVE_ACTIVE_APP is true. Because the flag is written only when a response
     * arrives, each call made before then starts its own report. An OAID from the config is saved
     * under KEY_OAID_UTIL and used at once.
     */
    fun activeApp(context: Context, yfConfig: YfSDKConfig, initThirdPart: StsAuthResponseDto?) {
        if (!PreferenceUtil.getBoolean(PfKeys.HAVE_ACTIVE_APP, false)) { //未调用过上报接口
            if (!yfConfig.oaid.isNullOrEmpty()) {
                PreferenceUtil.put(PfKeys.KEY_OAID_UTIL, yfConfig.oaid)
                toActiveApp(context, yfConfig, initThirdPart)
                return
            }

            // Otherwise IdsManager supplies the OAID through a callback, a null result becomes "",
            // and this value is not saved under KEY_OAID_UTIL.
            IdsManager.getOAID(context) {
                yfConfig.setOaid(it ?: DEFAULT_EMPTY_VALUE)
                toActiveApp(context, yfConfig, initThirdPart)
            }
        }
    }
}
