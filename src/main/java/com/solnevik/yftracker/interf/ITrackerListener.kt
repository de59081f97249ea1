package com.solnevik.yftracker.interf

import com.solnevik.yftracker.entity.ASDKState
import com.solnevik.yftracker.entity.AttributeResult
import com.solnevik.yftracker.entity.StatusEntity

/**
 * Receives attribution results, per-event upload status and encryption state. The exception
 * argument of onTrackCallBack defaults to null.
 */
interface ITrackerListener {
    /**
     *渠道归因回调
     * @param result 归因实体
     */
    fun onActiveCallBack(result: AttributeResult)

    /**
     *事件上报回调
     * @param result 事件上报状态
     * @param exception 附带数据
     */
    fun onTrackCallBack(result: StatusEntity, exception: Any? = null)

    /**
     *加密的结果回调
     *   @param state 数据
     */
    fun onASDKCallBack(state: ASDKState)
}
