/*
 * Queues tracking records onto one low-priority background thread, turns each into a property map
 * and hands it to ASDKManager.INSTANCE.reportEvent. Callers get a DataHandle from getInstance,
 * which keeps one per application context, and call addLog. The worker wraps the DataDescription
 * in a Message, and its handler, running on the HandlerThread's looper, processes records one at a
 * time in the order they were sent. The handler picks a path by descriptionType: the three track
 * kinds go through trackEventBase, which layers time, duration, identity, caller, common and
 * auto-collected properties into one map, while dt_user_event builds a smaller map with
 * addUserEventCommon.
 */
package com.solnevik.yftracker.helpers

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.SystemClock

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.solnevik.yftracker.AutoTrackEvent
import com.solnevik.yftracker.DataType
import com.solnevik.yftracker.IdsManager
import com.solnevik.yftracker.YfStatusCode
import com.solnevik.yftracker.YfTrackerSDKImpl
import com.solnevik.yftracker.asdk.ASDKManager
import com.solnevik.yftracker.entity.StatusEntity
import com.solnevik.yftracker.util.PreferenceUtil
import com.solnevik.yftracker.util.YfLogUtil

import org.json.JSONObject

/**
 * Holds the worker that owns the background thread; mHandler is written by the worker's init and
 * read by its addLog, so the worker must be built before any record is queued.
 */
class DataHandle {
    /**
     * Value written to #is_reception for background, with FOREGROUND_TYPE as the foreground value,
     * so the report carries 0 or 1 rather than a boolean.
     */
    private var BACKGROUND_TYPE = 0
    /**
     * Handler bound to the worker thread's looper; it stays null until SaveMessageWorker's init
     * has run, and the worker's addLog skips sending while it is null.
     */
    private var mHandler: Handler? = null
    private var TAG = "YfTrackerSDK.DataHandle"
    private val FOREGROUND_TYPE = 1
    private val mHandlerLock = Any()

    /**
     * Stored as the application context, so the instance does not hold on to an Activity a caller
     * passes in.
     */
    private var mContext: Context? = null

    // 处理数据的工作线程
    private var mSaveMessageWorker: SaveMessageWorker? = null

    /**
     * Leaves mSaveMessageWorker null, so an instance made this way only logs an error from addLog
     * and never queues anything.
     */
    private constructor()

    constructor(context: Context) {
        // 初始化数据处理的工作线程
        mContext = context.applicationContext
        // Building the worker starts its thread right away, so each DataHandle created here owns
        // one running HandlerThread.
        mSaveMessageWorker = SaveMessageWorker()
    }
    /**
     * 开启一个子线程处理埋点数据并上报
     */
    inner class SaveMessageWorker {
        // 处理数据并上报的 Handler 类
        inner class AnalyticsSaveMessageHandler(looper: Looper) : Handler(looper) {
            /**
             * Runs on the worker thread for every queued Message; the looper delivers one message
             * at a time, so records are processed serially in enqueue order and a slow reportEvent
             * delays every later record.
             */
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                try {
                    // Only ENQUEUE_EVENTS carries work; any other what value falls into the empty
                    // else branch and is ignored.
                    when (msg.what) {
                        ENQUEUE_EVENTS -> {
                            val data = msg.obj as DataDescription
                            //埋点数据上报
                            if (data.descriptionType == "dt_pre_track"){
                                if(!YfTrackerSDKImpl.checkProperty(data.mRecordParams)){
                                    return
                                }
                                val eventName = data.eventName
                                trackEventBase(
                                    eventName!!,
                                    DataType.TRACK.type,
                                    CommonPropertyHelper.EVEN_TYPE_PRE,
                                    data.mRecordParams,
                                    null,
                                    data
                                )
                            }else if (data.descriptionType == "dt_auto_track"){
                                // Auto-collected events skip checkProperty and pass mRecordParams
                                // as autoTrackProperties, so their keys go to the top level of the
                                // report and are written last, replacing any same-named key set
                                // earlier in trackEventBase.
                                val eventName = data.eventName
                                trackEventBase(
                                    eventName!!,
                                    DataType.TRACK.type,
                                    CommonPropertyHelper.EVEN_TYPE_PRE,
                                    null,
                                    data.mRecordParams,
                                    data
                                )
                            }
                            else if (data.descriptionType == "dt_track"){

                                // Custom events need both a valid name and valid properties; the
                                // name is checked first, so an invalid name drops the record
                                // before its properties are looked at.
                                if(!YfTrackerSDKImpl.checkEventName(data.eventName)){
                                    return
                                }
                                if(!YfTrackerSDKImpl.checkProperty(data.mRecordParams)){
                                    return
                                }
                                val eventName = data.eventName
                                trackEventBase(
                                    eventName!!,
                                    DataType.TRACK.type,
                                    CommonPropertyHelper.EVEN_TYPE_CUSTOM,
                                    data.mRecordParams,
                                    null,
                                    data
                                )
                            }
                            //资料上报
                            else if (data.descriptionType == "dt_user_event"){
                                // The outer try covers checkProperty and addUserEventCommon, the
                                // inner one building the JSONObject and the report; both send the
                                // same HANDLE_DATA_FAILED message tagged dt_user_event and return.
                                try {
                                    if(!YfTrackerSDKImpl.checkProperty(data.mRecordParams)){
                                        return
                                    }
                                    // User records get only the identity fields from
                                    // addUserEventCommon plus properties: no app key, session id,
                                    // duration or common properties, and #type comes from
                                    // data.dataType instead of DataType.TRACK.
                                    val userEventMap = hashMapOf<String,Any>()
                                    addUserEventCommon(data.dataType,userEventMap,data)
                                    try {

                                        // Null or empty params still produce an empty properties
                                        // object, so the key is always present in this report.
                                        if(!data.mRecordParams.isNullOrEmpty()){
                                            userEventMap["properties"] = JSONObject(data.mRecordParams!!)
                                        }else{
                                            userEventMap["properties"]= JSONObject()
                                        }
                                        ASDKManager.INSTANCE.reportEvent(userEventMap)
                                    }catch (e: java.lang.Exception){
                                        e.printStackTrace()
                                        // runCatching keeps a throwing listener, or a failing Gson
                                        // serialisation of the record, from escaping the handler.
                                        runCatching {
                                            YfTrackerSDKImpl.mITrackerListener?.onTrackCallBack(
                                                YfStatusCode.HANDLE_DATA_FAILED.apply {
                                                    this.msg =
                                                        this.msg + ",dt_user_event,errMsg=" + e.message+",data="+GsonUtils.toJson(
                                                            data
                                                        )
                                                }
                                            )
                                        }
                                        return
                                    }
                                }catch (e: java.lang.Exception){
                                    e.printStackTrace()
                                    runCatching {
                                        YfTrackerSDKImpl.mITrackerListener?.onTrackCallBack(
                                            YfStatusCode.HANDLE_DATA_FAILED.apply {
                                                this.msg =
                                                    this.msg + ",dt_user_event,errMsg=" + e.message+",data="+GsonUtils.toJson(
                                                        data
                                                    )
                                            }
                                        )
                                    }
                                    return
                                }
                            }
                        }
                        else -> {
                        }
                    }
                } catch (e: Exception) {
                    // Catches everything the dt_user_event catches do not, including exceptions
                    // from trackEventBase and reportEvent; its message has no type tag and carries
                    // the record serialised with Gson.
                    e.printStackTrace()
                    runCatching {
                        YfTrackerSDKImpl.mITrackerListener?.onTrackCallBack(
                            YfStatusCode.HANDLE_DATA_FAILED.apply {
                                this.msg =
                                    this.msg + ",errMsg=" + e.message + ",data=" + GsonUtils.toJson(msg.obj as DataDescription)
                            }
                        )
                    }
                }
            }

            /**
             * Adds identity fields to a track report: #uuid from the record, then account id,
             * distinct id and user id only when non-empty, so a missing id leaves its key out.
             */
            private fun addIdProperty(
                data: DataDescription,
                infoProperties: MutableMap<String, Any>,
                eventName: String?
            ) {
                infoProperties["#uuid"] = data.getUuidForEvent()
                val accountId: String = PreferenceUtil.getString("#account_id")
                if (accountId.isNotEmpty()) {
                    infoProperties["#account_id"] = accountId
                }

                val solnevikDeviceId = IdsManager.mDistinctId
                if (solnevikDeviceId.isNotEmpty()) {
                    infoProperties["#solnevik_did"] = solnevikDeviceId
                }
                val solneVikUserId = CommonPropertyHelper.mUserId
                if (!solneVikUserId.isNullOrEmpty()) {
                    infoProperties["#solnevik_userid"] = solneVikUserId
                }
                // #session_id is taken from IdsManager.generateUUId() on each call rather than
                // from the record, so it is set when the worker processes the record.
                infoProperties["#session_id"] = IdsManager.generateUUId()
            }

            /**
             * Asks YfTrackerSDKImpl for the durations of eventName up to now, measured with
             * elapsedRealtime so wall-clock changes do not affect them; the first value becomes
             * #event_duration and the second #background_duration.
             */
            private fun handleDuration(eventName: String?, infoProperties: MutableMap<String, Any>) {
                kotlin.runCatching {
                    val durationMap =
                        YfTrackerSDKImpl.getEventDuration(eventName!!, SystemClock.elapsedRealtime())
                    // Zero or negative values are left out; for example a pair (0, 5000) on an
                    // event other than app end adds neither key.
                    if (durationMap.first.toDouble() > 0) {
                        infoProperties["#event_duration"] = durationMap.first
                    }
                    if (durationMap.second.toDouble() > 0) {
                        // The background duration is kept only for the app end event; any other
                        // event drops it even when it is positive.
                        if (eventName == AutoTrackEvent.YF_APP_END.eventName) {
                            infoProperties["#background_duration"] = durationMap.second
                        }
                    }
                }.onFailure {
                    // A failed lookup is only logged, so the event is still reported, just without
                    // duration fields.
                    YfLogUtil.e(TAG, "[DataHandle] trackEventBase, " +
                            "getEventDuration 获取时长异常", it)
                }
            }

            /**
             * Sets #is_reception, then copies the base properties into the top-level map; because
             * this runs after the id and time fields were written, a base property with the same
             * key would replace them.
             */
            private fun addCommonProperty(
                eventName: String?,
                infoProperties: MutableMap<String, Any>
            ) {
                // App start is always marked background (0) and app end foreground (1), whatever
                // the current state. Other events take their value from AppUtils.isAppForeground().
                val isForeground = when (eventName) {
                    AutoTrackEvent.YF_APP_START.eventName -> {
                        BACKGROUND_TYPE
                    }
                    AutoTrackEvent.YF_APP_END.eventName -> {
                        FOREGROUND_TYPE
                    }
                    else -> {
                        if (AppUtils.isAppForeground()) {
                            FOREGROUND_TYPE
                        } else {
                            BACKGROUND_TYPE
                        }
                    }
                }
                infoProperties["#is_reception"] = isForeground

                // 加入公共基础属性
                val currentProperties = CommonPropertyHelper.currentBaseProperties()
                infoProperties.putAll(currentProperties as Map<String, Any>)
            }

            /**
             * Builds the nested properties object in three layers: customProperties, then dynamic
             * super properties, then the call's own properties; each layer is put over the last,
             * so custom {a=1} with properties {a=2} gives a=2.
             */
            private fun handleInProperty(properties: Map<String, Any>?, 
                infoProperties: MutableMap<String, Any>) {
                val infoProperty: MutableMap<String, Any> = HashMap() //事件属性
                if (!CommonPropertyHelper.customProperties.isNullOrEmpty()) {
                    CommonPropertyHelper.customProperties?.let { infoProperty.putAll(it) }
                }
                kotlin.runCatching {
                    //动态公共属性
                    val dynamicSuperPropertiesTracker = YfTrackerSDKImpl.dynamicSuperPropertiesTracker
                    if (dynamicSuperPropertiesTracker != null) {
                        //动态公共属性
                        val dynamicSuperProperties = dynamicSuperPropertiesTracker.dynamicSuperProperties()
                        //屏蔽一遍 用户输入的动态属性
                        if(!dynamicSuperProperties.isNullOrEmpty()){
                            // Dynamic properties that fail checkProperty are dropped as a whole,
                            // not key by key.
                            if(YfTrackerSDKImpl.checkProperty(dynamicSuperProperties)){
                                infoProperty.putAll(dynamicSuperProperties)
                            }
                        }
                    }
                }.onFailure {
                    // A throwing provider is reported as API_EXCEPTION and the event goes on
                    // without dynamic properties, since the failure stays inside runCatching.
                    YfTrackerSDKImpl.mITrackerListener?.onTrackCallBack(
                        StatusEntity(
                            YfStatusCode.API_EXCEPTION,
                            "动态设置dynamicSuperProperties出错,${it.message}"
                        )
                    )
                }
                //入参属性
                if (properties != null && !properties.isEmpty()) {
                    infoProperty.putAll(properties)
                }

                // Stored as a JSONObject, so the merged map goes into the report as one nested
                // value rather than top-level keys.
                infoProperties["properties"] = JSONObject(infoProperty)
            }

            /**
             * Fills the fields user records share with track reports, but writes the creation time
             * under #time instead of #event_time and sets no session id.
             */
            fun addUserEventCommon(
                type: String,
                totalProperties: MutableMap<String, Any>,
                dataDescription: DataDescription
                ) {
                // Same conditional id rules as addIdProperty: account, distinct and user ids are
                // added only when non-empty.
                totalProperties["#uuid"] = dataDescription.getUuidForEvent()
                totalProperties["#type"] = type
                totalProperties["#time"] = dataDescription.timeCreate
                val accountId: String = PreferenceUtil.getString("#account_id")
                if (accountId.isNotEmpty()) {
                    totalProperties["#account_id"] = accountId
                }

                val solnevikDeviceId = IdsManager.mDistinctId
                if (solnevikDeviceId.isNotEmpty()) {
                    totalProperties["#solnevik_did"] =  solnevikDeviceId
                }
                val solneVikUserId = CommonPropertyHelper.mUserId
                if (!solneVikUserId.isNullOrEmpty()) {
                    totalProperties["#solnevik_userid"] =  solneVikUserId
                }


            }

            /**
             * @param eventName 事件名称
             * @param type 事件类型
             * @param eventTypeInt 事件类别
             * @param properties 入参属性
             * @param autoTrackProperties 自动采集属性
             */
            fun trackEventBase(
                eventName: String,
                type: String,
                eventTypeInt: Int,
                properties: Map<String, Any>?,
                autoTrackProperties: Map<String, Any>?,
                dataDescription: DataDescription
            ) {
                // LinkedHashMap keeps report keys in the order first written; a later write to the
                // same key replaces the value but keeps its first position.
                val infoProperties: MutableMap<String, Any> = LinkedHashMap()
                infoProperties["#event_name"] = eventName
                // Event time is the record's creation time, so queueing delay does not shift it,
                // while durations are still measured at processing time.
                infoProperties["#event_time"] = dataDescription.timeCreate
                infoProperties["#app_key"] = PreferenceUtil.getString("#app_key")
                //时长统计
                handleDuration(eventName, infoProperties)
                infoProperties["#type"] = type
                infoProperties["#event_type"] = eventTypeInt
                //将ID写入
                addIdProperty(dataDescription, infoProperties, eventName)
                // Runs before addCommonProperty and the autoTrackProperties putAll, so those later
                // top-level writes can replace any key set above, including #event_name.
                handleInProperty(properties,infoProperties)

                //自动采集属性
                addCommonProperty(eventName, infoProperties)
                if(autoTrackProperties != null && !autoTrackProperties.isEmpty()){
                    infoProperties.putAll(autoTrackProperties)
                }

                // The map is built and sent on the worker thread, so reportEvent never runs on the
                // thread that called addLog.
                ASDKManager.INSTANCE.reportEvent(infoProperties)
            }
        }


        /**
         * Runs while DataHandle's constructor builds the worker and sets the outer mHandler field.
         */
        init {
            // 初始化处理数据的工作线程
            val thread = HandlerThread(
                THREAD_NAME_SAVE_WORKER,
                Thread.MIN_PRIORITY
            )
            // The thread must be started before its looper is read, because
            // HandlerThread.getLooper returns null for a thread that is not alive; MIN_PRIORITY
            // keeps event work behind the app's own threads.
            thread.start()
            mHandler = AnalyticsSaveMessageHandler(thread.looper)
        }

        //添加日志交给HandleThread
        fun addLog(dataDescription: DataDescription) {
            // Message.obtain reuses a pooled message instead of allocating one per event.
            val saveMsg = Message.obtain()
            saveMsg.what = ENQUEUE_EVENTS
            saveMsg.obj = dataDescription
            // If the handler was never set the record is dropped and nothing is logged on this
            // path.
            if (null != mHandler) {
                mHandler?.sendMessage(saveMsg)
            }
        }


    }
    /**
     * Enqueue an Analytics event
     *
     */
    fun addLog(dataDescription: DataDescription) {
        // Only posts a message through the worker; the caller returns at once and all validation
        // and reporting happen later on the worker thread.
        if (null != mSaveMessageWorker) {
            //添加日志交给HandleThread
            mSaveMessageWorker?.addLog(dataDescription)
        } else {
            // Reached only for an instance built with the private constructor, which creates no
            // worker.
            YfLogUtil.e(TAG, "DataHandle addLog mSaveMessageWorker==null")
        }
    }

    companion object {
        /**
         * 工作线程名称
         */
        private const val THREAD_NAME_SAVE_WORKER =
            "com.solnevik.yftracker.helpers.saveMessageWorker"
        private const val ENQUEUE_EVENTS = 0
        private const val EMPTY_QUEUE = 1
        private const val TRIGGER_FLUSH = 2
        private const val EMPTY_QUEUE_END = 3

        /**
         * Keyed by application context, so every Activity or Service of one app maps to the same
         * DataHandle and therefore one worker thread.
         */
        private val sInstances: MutableMap<Context, DataHandle> = LinkedHashMap<Context, DataHandle>()

        /**
         * Synchronizes on the map, so two threads asking at once cannot both miss the key and
         * start two workers for one app; the result is either freshly created or read for a key
         * known to be present.
         */
        fun getInstance(messageContext: Context): DataHandle? {
            synchronized(sInstances) {
                val appContext: Context = messageContext.getApplicationContext()
                val instance: DataHandle?
                if (!sInstances.containsKey(appContext)) {
                    instance = DataHandle(appContext)
                    sInstances[appContext] = instance
                } else {
                    instance = sInstances[appContext]
                }
                return instance
            }
        }
    }
}
