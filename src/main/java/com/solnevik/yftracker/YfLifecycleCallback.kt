/*
 * Turns activity lifecycle callbacks into app start and app end auto-track events sent through
 * YfTrackerSDKImpl. A list of weak references to started activities, guarded by one lock, serves
 * as the foreground count. The first start triggers trackAppStart, as does a pause or resume from
 * an activity never seen starting. The stop that empties the list sends the end event and starts a
 * background timer. trackAppStart reads startReason, which turns the current activity's intent
 * into JSON via wrap and toJSONArray, and shouldTrackEndEvent links each start to at most one end.
 */
package com.solnevik.yftracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.solnevik.yftracker.entity.EventTimer
import com.solnevik.yftracker.entity.StatusEntity
import com.solnevik.yftracker.util.YfLogUtil
import com.solnevik.yftracker.util.YfUtils
import java.lang.ref.WeakReference
import java.lang.reflect.Array
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class YfLifecycleCallback : Application.ActivityLifecycleCallbacks {

    private val TAG = "YfTrackerSDK.YfLifecycleCallback"

    /**
     * Stays true until the first start passes the interval check, so a cold launch is tracked even
     * though resumeFromBackground is still false.
     */
    @Volatile
    private var isLaunch = true //app冷启动标记

    /**
     * In milliseconds, compared with System.currentTimeMillis differences: if the last tracked
     * start was at 5000 and another comes at 5600, the gap of 600 is below 1000 and the start is
     * dropped.
     */
    private val TIME_INTERNAL = 1000//app启动间隔时间

    /**
     * Starts at 0, so the first interval check passes for any real wall-clock time.
     */
    private var lastTimeForTrackStart = 0L //app启动时间戳

    /**
     * Set to true only after an end event was sent on going to background and never reset here, so
     * every later start is reported as a resume.
     */
    private var resumeFromBackground = false //正常启动还是后台恢复

    /**
     * Weak so a finished activity can still be collected; set on create and start, cleared when
     * the last started activity stops.
     */
    private var mCurrentActivity: WeakReference<Activity>? = null

    private val mActivityLifecycleCallbacksLock = Any()

    /**
     * Non-empty exactly while some activity is between its start and stop callbacks; read and
     * changed only while holding mActivityLifecycleCallbacksLock.
     */
    private val mStartedActivityList: MutableList<WeakReference<Activity>> = ArrayList()

    /**
     * Checked in onActivityStopped before sending the end event and cleared after it, so one start
     * leads to at most one end event.
     */
    @Volatile
    private var shouldTrackEndEvent = false

    /**
     * 更新是否收集 AppEnd 事件的状态
     *
     * @param shouldTrackEndEvent true：收集 AppEnd 事件
     */
    fun updateShouldTrackEvent(shouldTrackEndEvent: Boolean) {
        this.shouldTrackEndEvent = shouldTrackEndEvent
    }

    /**
     * 获取当前 Activity
     *
     * @return 如果存在的话，则返回当前的 Activity
     */
    private fun currentActivity(): Activity? {
        return mCurrentActivity?.get()
    }

    /**
     * Compares each referent by identity and returns true when the activity is absent; with remove
     * set, the matching entry is removed. The lock is reentrant, so callers that already hold it
     * can call this.
     */
    private fun notStartedActivity(activity: Activity?, remove: Boolean): Boolean {
        synchronized(mActivityLifecycleCallbacksLock) {
            val iterator: MutableIterator<WeakReference<Activity>> =
                mStartedActivityList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().get() === activity) {
                    if (remove) {
                        iterator.remove()
                    }
                    return false
                }
            }
            return true
        }
    }

    /**
     * Created in seconds at the moment the app goes to background; its duration at the next start
     * becomes #background_duration, then it is cleared.
     */
    private var startTimer: EventTimer? = null

    /**
     * 冷启动或从后台恢复时收集 AppStart 事件
     */
    private fun trackAppStart(activity: Activity?) {
        if (isLaunch || resumeFromBackground) {
            try {

                //特定时间间隔内只收集一次 appStart 事件
                if (System.currentTimeMillis() - lastTimeForTrackStart < TIME_INTERNAL) {
                    LogUtils.dTag(TAG, "trackAppStart \u95f4\u9694\u592a\u8fd1\u4e22\u5f03")
                    YfTrackerSDKImpl.mITrackerListener?.onTrackCallBack(
                        StatusEntity(
                            YfStatusCode.EVENT_LESS_THAN_INTERVAL,
                            "less than time internal: trackAppStart"
                        )
                    )
                    return
                }

                lastTimeForTrackStart = System.currentTimeMillis()
                isLaunch = false

                //记录应用是通过点击桌面图标来启动还是通过其他应用通过scheme来启动
                val properties: MutableMap<String, Any?> = LinkedHashMap()
                properties["#resume_from_background"] = resumeFromBackground
                val startReason = startReason
                // An empty JSONObject serialises to "{}", so the reason is added only when
                // startReason found a URL or at least one extra.
                if (startReason != JSONObject().toString()) {
                    properties["#start_reason"] = startReason
                }

                YfUtils.getScreenNameAndTitleFromActivity(properties, activity)
                // Null on a cold launch, because startTimer is only created when the app goes to
                // background.
                startTimer?.let {
                    properties["#background_duration"] =
                        it.duration(SystemClock.elapsedRealtime()).toDouble()
                }
                YfTrackerSDKImpl.autoTrack(AutoTrackEvent.YF_APP_START.eventName, properties)
                // Called right after the start event so that whatever timeEvent records for the
                // end event begins at this start; shouldTrackEndEvent then permits the matching
                // end event.
                YfTrackerSDKImpl.timeEvent(AutoTrackEvent.YF_APP_END.eventName)
                shouldTrackEndEvent = true
            } catch (e: Exception) {
                e.printStackTrace()
                YfLogUtil.e(TAG,e.toString())
            }

            // Kept in its own try so a failure while building or sending the start event does not
            // skip it.
            try {
                YfTrackerSDKImpl.appBecomeActive()
                startTimer = null
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 回调获取APP启动来源(通过点击桌面图标的启动/通过scheme启动)
     */
    val startReason: String
        get() {
            // The result has "url" for a non-empty intent data string and "data" for extras whose
            // wrapped value is neither null nor JSONObject.NULL. Extras {id=5, tag=null} give
            // {"data":{"id":5}}. An exception is swallowed, and whatever was already added is
            // returned.
            val jsonObject = JSONObject()
            val jsonDataObject = JSONObject()
            try {
                mCurrentActivity?.let { wActivity ->
                    val activity: Activity = wActivity.get()!!
                    val intent = activity.intent
                    if (intent != null) {
                        val data = intent.dataString
                        if (!TextUtils.isEmpty(data)) {
                            jsonObject.put("url", data)
                        }

                        val bundle = intent.extras
                        if (bundle != null) {
                            for (key in bundle.keySet()) {
                                val value = bundle[key]
                                val wrapValue = wrap(value)
                                if (wrapValue != null && wrapValue != JSONObject.NULL) {
                                    jsonDataObject.put(key, wrap(value))
                                }
                            }
                            jsonObject.put("data", jsonDataObject)
                        }
                    }
                }
            } catch (e: Exception) {
            }
            return jsonObject.toString()
        }

    /**
     * Recorded on creation so startReason can read the intent even before the start callback runs.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        YfLogUtil.w(TAG, "onActivityCreated")
        mCurrentActivity = WeakReference(activity)
    }

    /**
     * Pause and resume catch activities started before this callback was registered: such an
     * activity is added, and if it is the only entry it counts as an app start.
     */
    override fun onActivityPaused(activity: Activity) {
        synchronized(mActivityLifecycleCallbacksLock) {
            if (notStartedActivity(activity, false)) {
                YfLogUtil.i(
                    TAG,
                    "onActivityPaused: the SDK was initialized after the onActivityStart of " + activity
                )
                mStartedActivityList.add(WeakReference(activity))
                if (mStartedActivityList.size == 1) {
                    trackAppStart(activity)
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        synchronized(mActivityLifecycleCallbacksLock) {
            if (notStartedActivity(activity, false)) {
                YfLogUtil.i(
                    TAG,
                    "onActivityResumed: the SDK was initialized after the onActivityStart of " + activity
                )
                mStartedActivityList.add(WeakReference(activity))
                if (mStartedActivityList.size == 1) {
                    trackAppStart(activity)
                }
            }
        }
    }

    /**
     * The start is tracked before adding, so an empty list means this is the first activity in the
     * foreground; a repeated start only logs.
     */
    override fun onActivityStarted(activity: Activity) {
        YfLogUtil.w(TAG,"onActivityStarted")
        mCurrentActivity = WeakReference(activity)
        try {
            synchronized(mActivityLifecycleCallbacksLock) {
                if (mStartedActivityList.size == 0) {
                    trackAppStart(activity)
                }
                if (notStartedActivity(activity, false)) {
                    mStartedActivityList.add(WeakReference(activity))
                } else {
                    YfLogUtil.w(TAG,
                        "Unexpected state. The activity might not be stopped correctly: $activity"
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onActivityStopped(activity: Activity) {
        YfLogUtil.w(TAG,"onActivityStopped")
        try {
            synchronized(mActivityLifecycleCallbacksLock) {
                // The entry is removed first, so the size check below sees the list without this
                // activity; size 0 means no started activity remains.
                if (notStartedActivity(activity, true)) {
                    //在初始化App状态管理之前已开始的活动，不执行任何操作。
                    YfLogUtil.i(
                        TAG,
                        "onActivityStopped: the SDK might be initialized after the onActivityStart of $activity"
                    )
                } else {
                    if (mStartedActivityList.size == 0) {
                        mCurrentActivity = null
                        if (shouldTrackEndEvent) {
                            try {
                                // resumeFromBackground is set only if appEnterBackground returns
                                // normally.
                                YfTrackerSDKImpl.appEnterBackground()
                                resumeFromBackground = true
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                            val properties: MutableMap<String, Any?> = LinkedHashMap()

                            try {
                                YfUtils.getScreenNameAndTitleFromActivity(properties, activity)
                            } catch (e: Exception) {
                                YfLogUtil.i(TAG, e)
                            } finally {
                                YfTrackerSDKImpl.autoTrack(
                                    AutoTrackEvent.YF_APP_END.eventName,
                                    properties
                                )
                                shouldTrackEndEvent = false
                            }
                            try {
                                // Uses the same elapsed-realtime clock that trackAppStart passes
                                // to duration, which wall-clock changes do not affect.
                                val elapsedRealtime: Long = SystemClock.elapsedRealtime()
                                startTimer =
                                    EventTimer(TimeUnit.SECONDS, elapsedRealtime)
                            } catch (e2: java.lang.Exception) {
                                e2.printStackTrace()
                            }
                        }
                    }
                }
            }
        } catch (e2: java.lang.Exception) {
            e2.printStackTrace()
        }
    }


    /**
     * 将数组对象转换为 JSONArray。
     *
     * @param array 目标对象，通过Object接收，可能是数组，也可能不是数组。
     * @return 转换后的 JSONArray
     * @throws JSONException 目标对象不是数组时抛出
     */
    @Throws(JSONException::class)
    fun toJSONArray(array: Any): JSONArray {
        // Uses java.lang.reflect.Array, so primitive and object arrays both work; each element
        // goes through wrap, so intArrayOf(1, 2) becomes [1,2] and nested arrays become nested
        // JSONArrays.
        val result = JSONArray()
        if (!array.javaClass.isArray) {
            throw JSONException("Not a primitive array: " + array.javaClass)
        }
        val length = Array.getLength(array)
        for (i in 0 until length) {
            result.put(wrap(Array.get(array, i)))
        }
        return result
    }

    /**
     * Converts a value into something JSONObject accepts. null becomes JSONObject.NULL, JSON
     * values pass through, collections and arrays become JSONArray, maps become JSONObject, and
     * boxed primitives and strings stay as they are. Other java.* objects become their toString.
     * Anything else, or any exception, gives null, which startReason drops.
     */
    fun wrap(o: Any?): Any? {
        if (o == null) {
            return JSONObject.NULL
        }
        if (o is JSONArray || o is JSONObject) {
            return o
        }
        if (o == JSONObject.NULL) {
            return o
        }
        try {
            if (o is Collection<*>) {
                return JSONArray(o)
            } else if (o.javaClass.isArray) {
                return toJSONArray(o)
            }
            if (o is Map<*, *>) {
                return JSONObject(o)
            }
            if (o is Boolean ||
                o is Byte ||
                o is Char ||
                o is Double ||
                o is Float ||
                o is Int ||
                o is Long ||
                o is Short ||
                o is String
            ) {
                return o
            }
            // For example, a java.util.Date is stored as its string form, while an object from an
            // app package falls through to null.
            if (o.javaClass.getPackage().name.startsWith("java.")) {
                return o.toString()
            }
        } catch (ignored: java.lang.Exception) {
        }
        return null
    }


    /**
     * Neither callback changes the started list or any tracking state.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

}
