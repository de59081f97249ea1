/*
 * Wraps the log service producer client as one process-wide object that turns event maps into log
 * records, which the producer persists to disk and uploads. initAliSDK must run first: it builds
 * the producer config and client and installs a callback. When that callback reports invalid
 * parameters or an unauthorized send, resetAkToken posts a protobuf auth request, decrypts the
 * reply, and bindToken applies the returned temporary credentials and, if all are given, the
 * project, log store and endpoint. reportEvent, reportLog and sdkLogReport print each map, then
 * pass it to addLog only when their own switch in YfTrackerSDKImpl allows it. The config, the
 * client, the isRequesting flag and the listener are state shared by all of these steps.
 */
package com.solnevik.yftracker.asdk

import android.content.Context

import json.JsonUtils

import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerCallback
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerException
import com.aliyun.sls.android.producer.LogProducerResult
import com.blankj.utilcode.util.NetworkUtils
import com.google.protobuf.Value
import com.solnevik.yftracker.Constant
import com.solnevik.yftracker.IdsManager
import com.solnevik.yftracker.YfSDKConfig
import com.solnevik.yftracker.YfStatusCode
import com.solnevik.yftracker.YfTrackerSDKImpl
import com.solnevik.yftracker.entity.ASDKState
import com.solnevik.yftracker.entity.StatusEntity
import com.solnevik.yftracker.helpers.AttributeHelper
import com.solnevik.yftracker.helpers.CommonPropertyHelper
import com.solnevik.yftracker.helpers.OkHttpManager
import com.solnevik.yftracker.helpers.ResultCallback
import com.solnevik.yftracker.interf.ITrackerListener
import com.solnevik.yftracker.protobuf.Response
import com.solnevik.yftracker.protobuf.SlsSdkNew
import com.solnevik.yftracker.protobuf.StsAuthResponseDto
import com.solnevik.yftracker.util.EncryptUtils
import com.solnevik.yftracker.util.FileUtil
import com.solnevik.yftracker.util.FormatJson
import com.solnevik.yftracker.util.YfLogUtil

import okhttp3.Request

import org.json.JSONArray
import org.json.JSONObject

/**
 * Describe: ASDK 的日志上传管理类
 */
class ASDKManager private constructor() {
    private val TAG = "YfTrackerSDK.ASDKManager"

    /**
     * Last auth response that bindToken accepted; it is written only after the three credential
     * fields have passed the non-empty check.
     */
    private var mASDKConfigRsp: StsAuthResponseDto? = null

    /**
     * Set by initAliSDK; bindToken uses it directly, so bindToken needs initAliSDK to have run
     * first, while resetAkToken checks isInitialized and does nothing before then.
     */
    private lateinit var mLogProducerConfig: LogProducerConfig //日志服务的配置
    /**
     * Null until initAliSDK builds it; addLog calls it through a safe call, so records added
     * before that are dropped without an error.
     */
    private var client: LogProducerClient? = null

    /**
     * 是否正在请求sts鉴权
     */
    var isRequesting = false

    /**
     * Listener passed to initAliSDK; it gets the init status codes and error details from
     * bindToken and from the auth request callbacks.
     */
    private var mTrackerCallback: ITrackerListener? = null

    /**
     * 已弃用，逻辑不再生效
     */
    @Deprecated("已弃用，逻辑不再生效")
    private var needRequestWholeAuth = true

    companion object {

        /**
         * The lazy block runs once under a lock, so concurrent first callers all get the same
         * instance.
         */
        val INSTANCE: ASDKManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ASDKManager() }
    }

    /**
     * 接口 AK 鉴权完成后[StsAuthResponseDto]，需要绑定到内部变量里
     */
    internal fun bindToken(stsAuthRsp: StsAuthResponseDto, stsAuthRspJson: String) {
        // All three credential fields must be non-empty; otherwise nothing in the config changes
        // and the listener gets a data error that carries the raw decrypted JSON.
        if (!stsAuthRsp.sts_access_key_id.isNullOrEmpty() && !stsAuthRsp.sts_access_key_secret.isNullOrEmpty() && !stsAuthRsp.sts_token.isNullOrEmpty()) {
            // The client was built on this config object, so it picks up new credentials from here
            // without being rebuilt.
            mLogProducerConfig.resetSecurityToken(
                stsAuthRsp.sts_access_key_id,
                stsAuthRsp.sts_access_key_secret,
                stsAuthRsp.sts_token
            )

            val remoteProject = stsAuthRsp.project
            val remoteLogStore = stsAuthRsp.log_store
            val remoteEndpoint = stsAuthRsp.endpoint

            // 后台下发了 project、logstore、endpoint 时，使用后台下发的参数
            if (!remoteProject.isNullOrEmpty() && !remoteLogStore.isNullOrEmpty() && !remoteEndpoint.isNullOrEmpty()) {
                // Applied only when all three values are present; if any is missing, the values
                // set in initAliSDK stay in effect.
                mLogProducerConfig.project = stsAuthRsp.project
                mLogProducerConfig.logstore = stsAuthRsp.log_store
                mLogProducerConfig.endpoint = stsAuthRsp.endpoint
            } else if (needRequestWholeAuth) {
                // Even after this error the credentials above stay applied and INIT_SUCCESS is
                // still sent below.
                mTrackerCallback?.onTrackCallBack(
                    StatusEntity(
                        YfStatusCode.INIT_ERROR_REQUEST_STS_SERVER_DATA_ERROR,
                        "needRequestWholeAuth = $needRequestWholeAuth,but have empty params stsAuthRsp:$stsAuthRspJson"
                    )
                )
            }
            // Once a credential set is accepted the flag is false, so later partial responses no
            // longer send the error above, createErrorMsgByResultCode starts adding the config to
            // its message, and ASDKState reports true.
            needRequestWholeAuth = false
            mASDKConfigRsp = stsAuthRsp
            mTrackerCallback?.onTrackCallBack(YfStatusCode.INIT_SUCCESS)
        } else {
            mTrackerCallback?.onTrackCallBack(
                StatusEntity(
                    YfStatusCode.INIT_ERROR_REQUEST_STS_SERVER_DATA_ERROR,
                    "stsAuthRsp:$stsAuthRspJson"
                )
            )
        }
    }

    /**
     * resultCode 为 LOG_PRODUCER_PARAMETERS_INVALID，并且needRequestWholeAuth == false 时，在错误信息中附带配置信息
     * 因为跟 AK 鉴权 and 配置有关
     */
    private fun createErrorMsgByResultCode(resultCode: Int, errorMessage: String): String {
        // A failure while turning the config into JSON falls back to the plain message, so error
        // reporting itself never throws.
        return runCatching {
            var errorMsg = errorMessage
            // The raw code is compared with the enum ordinal; for example a callback code equal to
            // the ordinal of LOG_PRODUCER_PARAMETERS_INVALID, seen after credentials were bound,
            // gets the config JSON appended.
            if (resultCode == LogProducerResult.LOG_PRODUCER_PARAMETERS_INVALID.ordinal && !needRequestWholeAuth) {
                errorMsg = "errorMessage:$errorMessage,config:${JsonUtils.toJson(mLogProducerConfig)}"
            }
            errorMsg
        }.getOrDefault(errorMessage)
    }

    private fun printLog(logParams: Map<String, Any?>) {
        try {
            YfLogUtil.v(TAG, "事件名称，eventName = ${logParams["#event_name"]}")
            // The map becomes a JSONObject before formatting; if that fails, the map is not
            // printed and only a warning is written, and callers still go on to add the log.
            YfLogUtil.v(TAG, FormatJson.format(JSONObject(logParams).toString()))
        } catch (e: Exception) {
            e.printStackTrace()
            YfLogUtil.w(TAG, "FormatJson.format(Gson().toJson(logParams))", e)
        }
    }

    /**
     * 失败 重新请求 ASDK Ak参数 初始化，并配置更新
     */
    private fun resetAkToken(context: Context, needRequestWholeAuth: Boolean) {
        if (!this::mLogProducerConfig.isInitialized) return
        // Only one auth request runs at a time; the flag is cleared in onError, at the end of
        // onResponse, and when building the request fails, so a burst of unauthorized callbacks
        // produces a single request.
        if (isRequesting) {
            return
        }
        isRequesting = true

        runCatching {
            // Each device identifier is MD5-hashed before sending, and a missing value is replaced
            // by DEFAULT_EMPTY_VALUE; for the device id and OAID that default is sent as it is,
            // not hashed.
            val proto = SlsSdkNew.SlsSdkNewAuthRequestDto
                .newBuilder()
                .setAppid(CommonPropertyHelper.appId)
                .setGetWhole(true)
                .setClient("android")
                .setImeiMd5(
                    EncryptUtils.md5(
                        CommonPropertyHelper.mImei ?: AttributeHelper.DEFAULT_EMPTY_VALUE
                    )
                )
                .setAndroidMd5(
                    if (CommonPropertyHelper.getDeviceId().isNullOrEmpty()) AttributeHelper.DEFAULT_EMPTY_VALUE
                    else EncryptUtils.md5(CommonPropertyHelper.getDeviceId() ?: AttributeHelper.DEFAULT_EMPTY_VALUE)
                )
                .setOaidMd5(if (IdsManager.OAIDSync.isNullOrEmpty()) AttributeHelper.DEFAULT_EMPTY_VALUE else EncryptUtils.md5(IdsManager.OAIDSync))
                .setUserAgent(CommonPropertyHelper.getUserAgent(context) ?: AttributeHelper.DEFAULT_EMPTY_VALUE)
                .setModel(CommonPropertyHelper.mDeviceModel ?: AttributeHelper.DEFAULT_EMPTY_VALUE)
                .build()

            // The call is asynchronous: the outer runCatching only covers building and starting
            // the request, and outcomes arrive in the callbacks below.
            OkHttpManager.postProtoAsync(
                Constant.STS_METHOD,
                proto.toByteArray(),
                null,
                object : ResultCallback<Response.ResponseDto>() {
                    // On transport failure the app is still activated, and the listener is told
                    // the result only after an asynchronous connectivity check, so its message
                    // shows whether the network was available.
                    override fun onError(request: Request, exception: Exception) {
                        runCatching {
                            isRequesting = false
                            val localMsg =
                                "request sdk sts_method onError, response: ${exception.message}"
                            YfLogUtil.w(YfTrackerSDKImpl.TAG, localMsg)
                            //请求失败了，还是需要激活
                            YfTrackerSDKImpl.activeApp(context)
                            NetworkUtils.isAvailableAsync { isConnected ->
                                mTrackerCallback?.onTrackCallBack(
                                    StatusEntity(
                                        YfStatusCode.INIT_ERROR_REQUEST_STS_ERROR,
                                        "本地网络连接，NetworkUtils.isAvailable()= $isConnected，${exception.message}"
                                    )
                                )
                            }
                        }
                    }

                    override fun onResponse(response: Response.ResponseDto) {
                        runCatching {
                            if (200 == response.code) {//处理响应，转化为对象
                                // The payload is an encrypted string in the aes_data field of the
                                // response struct; it is decrypted and parsed as JSON into
                                // StsAuthResponseDto.
                                val aesData =
                                    response.data.getFieldsOrDefault("aes_data", Value.getDefaultInstance())
                                        .stringValue
                                val deCodeBase64Str = EncryptUtils.decryptAes128Hex(aesData)
                                val stsAuthResponse = JsonUtils.fromJson(deCodeBase64Str, StsAuthResponseDto::class.java)
                                YfLogUtil.d(
                                    YfTrackerSDKImpl.TAG,
                                    "stsAuthResponse: project=${stsAuthResponse.project}, logStore=${stsAuthResponse.log_store}, endpoint=${stsAuthResponse.endpoint}"
                                )
                                YfLogUtil.w(
                                    YfTrackerSDKImpl.TAG,
                                    "后台上报日志开关：getEventEnable = ${stsAuthResponse.eventEnable}"
                                )
                                // Activation runs on every successful reply; activeEnable and the
                                // response are passed so YfTrackerSDKImpl decides what activation
                                // does.
                                YfTrackerSDKImpl.activeApp(
                                    context,
                                    stsAuthResponse.activeEnable,
                                    stsAuthResponse
                                )
                                // When the server disables events, no token is bound and reporting
                                // is closed; after that the producer callback returns early and
                                // reportEvent stops adding logs.
                                if (stsAuthResponse.eventEnable) {
                                    bindToken(stsAuthResponse, deCodeBase64Str) //更新 token
                                } else {
                                    YfTrackerSDKImpl.closeReport() //关闭日志上报
                                }
                                // This server flag is what later lets reportLog, and so
                                // sdkLogReport, add records.
                                YfTrackerSDKImpl.isReportSdkInitError =
                                    stsAuthResponse.reportSdkInitError
                            } else {//code 不等于 200，属于请求错误
                                YfLogUtil.w(
                                    YfTrackerSDKImpl.TAG,
                                    "request sdk sts_method onError, response: code != 200}"
                                )
                                // A non-200 code also activates the app, and the listener gets the
                                // server code and message.
                                YfTrackerSDKImpl.activeApp(context) //请求错误，也激活
                                mTrackerCallback?.onTrackCallBack(
                                    StatusEntity(
                                        YfStatusCode.INIT_ERROR_REQUEST_STS_SERVER_ERROR_CODE,
                                        "code:${response.code}, msg:${response.msg}"
                                    )
                                )
                            }
                        }.onFailure {
                            YfLogUtil.w(YfTrackerSDKImpl.TAG, "处理sts鉴权返回值出现异常")
                            // Any exception while decrypting, parsing or binding sets the
                            // whole-auth flag back to true, so ASDKState reports false again.
                            this@ASDKManager.needRequestWholeAuth = true //把 全量鉴权标志位 设置为true
                            YfTrackerSDKImpl.activeApp(context) //请求错误，也激活
                            mTrackerCallback?.onTrackCallBack(
                                StatusEntity(
                                    YfStatusCode.INIT_ERROR_RESP_DEAL_ERROR,
                                    it.message ?: ""
                                )
                            )
                        }
                        // Placed after runCatching, so the flag is cleared on both the normal and
                        // the failing path of the response.
                        isRequesting = false
                    }
                }
            )
        }.onFailure {
            // Reached when building or starting the request throws; clearing the flag lets the
            // next failure callback try again.
            isRequesting = false
            mTrackerCallback?.onTrackCallBack(
                StatusEntity(
                    YfStatusCode.SDK_CODE_ERROR,
                    "resetAkToken create request failed, ${it.message ?: " +"}"
                )
            )
        }
    }

    fun addLog(logParams: Map<String, Any?>) {
        // In DEBUG_ONLY mode nothing reaches the producer, though reportEvent and reportLog have
        // already printed the map.
        if (YfTrackerSDKImpl.mYfSDKConfig?.mode == YfSDKConfig.ModeEnum.DEBUG_ONLY) {
            YfLogUtil.d(TAG, "[ASDKManager] addLog, YfTrackerSDK mode is DEBUG_ONLY, data just print,have not add to db")
            return
        }
        try {
            val slsLog = Log()
            for ((k, v) in logParams) {
                // Each branch smart-casts the value so the matching putContent overload is chosen;
                // a Long such as the event time goes to the Long overload, not the String one.
                if (v is Int) {
                    slsLog.putContent(k, v)
                } else if (v is Float) {
                    slsLog.putContent(k, v)
                } else if (v is Boolean) {
                    slsLog.putContent(k, v)
                } else if (v is Long) {
                    slsLog.putContent(k, v)
                } else if (v is Double) {
                    slsLog.putContent(k, v)
                } else if (v is JSONObject) { //复合类型,日志结构化 k-v 对
                    slsLog.putContent(k, v)
                } else if (v is JSONArray) { //复合类型数组,日志结构化 数组
                    slsLog.putContent(k, v)
                } else if (v != null) {
                    // Any other type is cast to String. A null value, such as a device field that
                    // could not be read, is left out, so the rest of the record is still kept.
                    slsLog.putContent(k, v as String)
                }
            }
            // With enableFlushRightNow the record is added with a flush argument of 1; otherwise
            // the producer uses its default batching.
            if (YfTrackerSDKImpl.enableFlushRightNow) {
                client?.addLog(slsLog, 1)
            } else {
                client?.addLog(slsLog)
            }
        } catch (e: Exception) {
            // A value that is neither one of the handled types nor a String makes the cast above
            // throw; it is caught here, logged, and that record is not added.
            e.printStackTrace()
            YfLogUtil.w(TAG, "addLog failed", e)
        }
    }

    @Throws(LogProducerException::class)
    fun initAliSDK(context: Context, config: ASDKConfig, trackerListener: ITrackerListener? = null) {
        // Each call replaces the listener, the config and the client, so only the latest call's
        // settings and callback stay in use.
        this.mTrackerCallback = trackerListener
        mLogProducerConfig = LogProducerConfig(context, config.endpoint, config.project, config.logStore)
        if (config.topic.isNotEmpty()) {
            mLogProducerConfig.setTopic(config.topic)
        }
        if (!config.tag.isNullOrEmpty()) {
            config.tag?.let { tags ->
                for ((key, value) in tags) {
                    mLogProducerConfig.addTag(key, value)
                }
            }
        }
        // Static keys are set only when both appId and appKey are non-empty; otherwise sends
        // depend on the temporary credentials bindToken provides later.
        if (config.appId.isNotEmpty() && config.appKey.isNotEmpty()) {
            mLogProducerConfig.setAccessKeyId(config.appId)
            mLogProducerConfig.setAccessKeySecret(config.appKey)
        }
        mLogProducerConfig.logProducerDebug()
        mLogProducerConfig.setDropDelayLog(config.dropDelayLog)
        mLogProducerConfig.setDropUnauthorizedLog(config.dropUnauthorizedLog)
        mLogProducerConfig.setConnectTimeoutSec(config.connectTimeoutSec)
        mLogProducerConfig.setSendTimeoutSec(config.sendTimeoutSec)
        if (config.source.isNotEmpty()) {
            mLogProducerConfig.setSource(config.source)
        }
        // Persistence is always on, so unsent logs are kept in files under the app's persistent
        // path.
        mLogProducerConfig.setPersistent(1)
        mLogProducerConfig.setPersistentFilePath(FileUtil.INSTANCE.getPersistentFilePath(context))
        mLogProducerConfig.setPersistentMaxFileCount(config.persistentMaxFileCount)
        // The config value is in megabytes; for example 10 becomes 10 × 1024 × 1024 = 10485760
        // bytes.
        mLogProducerConfig.setPersistentMaxFileSize(config.persistentMaxFileSize * 1024 * 1024)
        mLogProducerConfig.setPersistentMaxLogCount(config.persistentMaxLogCount)

        // While reporting is closed the callback returns before anything else, so no token refresh
        // is tried and the listener hears nothing.
        val producerCallback = LogProducerCallback { resultCode, reqId, errorMessage, logBytes, compressedBytes ->
            if (YfTrackerSDKImpl.closeReport) {
                YfLogUtil.w(TAG, "YfTrackerSDKImpl.closeReport == true,关闭日志输出")
                return@LogProducerCallback
            }
            when (LogProducerResult.fromInt(resultCode)) {
                // Both of these results mean the credentials or config are not accepted, so a new
                // auth request is tried; isRequesting keeps repeats from stacking up.
                LogProducerResult.LOG_PRODUCER_PARAMETERS_INVALID,
                LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED -> runCatching {
                    resetAkToken(context, needRequestWholeAuth)
                }.onFailure {
                    YfLogUtil.w(TAG, "resetAkToken failed", it)
                }

                else -> {}
            }
            // The last ASDKState field is true once a credential set has been bound, and false
            // again after a failed response.
            trackerListener?.onASDKCallBack(
                ASDKState(
                    resultCode,
                    reqId,
                    createErrorMsgByResultCode(resultCode, errorMessage),
                    logBytes,
                    compressedBytes,
                    !needRequestWholeAuth
                )
            )
            YfLogUtil.d(TAG,"onLogSdkCallBack: resultCode=$resultCode\n" + "reqId=$reqId\n" + "errorMessage=$errorMessage\n" + "logBytes=$logBytes\n" + "compressedBytes=$compressedBytes")
        }

        // The client is built last, so it starts with the finished config and the callback above.
        client = LogProducerClient(mLogProducerConfig, producerCallback)
    }

    /**
     * 业务场景专用，上报指定事件名数据
     */
    fun reportEvent(logParams: Map<String, Any?>) {
        //debug模式的日志，仍需要正常打印
        printLog(logParams)
        // Business events depend on closeReport, which the auth response sets when events are
        // disabled.
        if (!YfTrackerSDKImpl.closeReport) {
            addLog(logParams)
        } else {
            YfLogUtil.w(TAG, "closeReport==true, 日志上报被关闭，不记录不上传")
        }
    }

    /**
     * 日志上报，业务埋点添加到 SLS sdk 日志发送，由 SLS sdk 维护发送、持久化读写等功能
     */
    fun reportLog(logParams: Map<String, Any?>) {
        //debug模式的日志，仍需要正常打印
        printLog(logParams)
        // SDK diagnostic logs are added only if the auth response turned isReportSdkInitError on;
        // until then they are printed but not kept.
        if (YfTrackerSDKImpl.isReportSdkInitError) {
            addLog(logParams)
        } else {
            YfLogUtil.w(TAG, "YfTrackerSDKImpl.isReportSdkInitError = ${YfTrackerSDKImpl.isReportSdkInitError}")
        }
    }



    /**
     * 日志数据上报
     * @param eventName
     * @param platform 来源
     * @param extraStr 拓展 json
     */
    fun sdkLogReport(eventName: String, platform: String, extraStr: String = "") {
        // Builds one diagnostic record with the common device fields; any of them that is null,
        // such as an unread device id, is skipped by addLog.
        val logParamsMap = mutableMapOf<String, Any?>()
        logParamsMap["#event_name"] = eventName
        logParamsMap["#os"] = CommonPropertyHelper.mOsName
        // Stored as a Long in milliseconds, so addLog sends it as a number, not a string.
        logParamsMap["#event_time"] = System.currentTimeMillis()
        logParamsMap["#os_version"] = CommonPropertyHelper.mOsVersion
        logParamsMap["#app_key"] = CommonPropertyHelper.appId
        logParamsMap["#sdk_version"] = "1.0.6"
        logParamsMap["#device_model"] = CommonPropertyHelper.mDeviceModel
        logParamsMap["#bundle_id"] = CommonPropertyHelper.mBundleId
        logParamsMap["#install_time"] = CommonPropertyHelper.mFirstInstallTime
        logParamsMap["#android_id"] = CommonPropertyHelper.getDeviceId()

        // The Int 1 goes through the Int overload in addLog; platform and extraStr go as strings.
        logParamsMap["type"] = 1
        logParamsMap["platform"] = platform //来源
        logParamsMap["extra"] = extraStr //扩展
        // Goes through reportLog, so the record is printed always but added only while
        // isReportSdkInitError is true.
        reportLog(logParamsMap)
    }
}
