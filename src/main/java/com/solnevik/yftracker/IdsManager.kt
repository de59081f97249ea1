/*
 * Supplies two ids stored in preferences: a random UUID created on first use and kept from then
 * on, and an OAID fetched through OaidClient and cached once a fetch succeeds. The UUID is also
 * held in memory after the first read.
 */
package com.solnevik.yftracker

import android.content.Context
import com.solnevik.yftracker.util.PreferenceUtil
import java.util.UUID
import oaid.OaidClient
import oaid.OaidListener

object IdsManager {

    private const val IDS_CODE_KEY = "key_oaid_util"
    private const val IDS_ID_KEY = "#solnevik_did"

    @Volatile
    private var _distinctId: String? = null

    private fun getYfDistinctId(): String {
        var yfDistinctId = PreferenceUtil.getString(IDS_ID_KEY)
        if (yfDistinctId.isEmpty()) {
            yfDistinctId = generateUUId()
            PreferenceUtil.put(IDS_ID_KEY, yfDistinctId)
        }
        return yfDistinctId
    }

    fun generateUUId(): String {
        return UUID.randomUUID().toString()
    }

    val mDistinctId: String get() {
        // Double-checked locking on a volatile field; the second check stops two threads from each
        // generating and saving a different UUID.
        if(_distinctId.isNullOrEmpty()) {
            synchronized(this) {
                if(_distinctId.isNullOrEmpty()) {
                    _distinctId = getYfDistinctId()
                }
            }
        }
        return _distinctId?: ""
    }

    fun getOAID(context: Context, callback: (String?) -> Unit){
        val oaid = PreferenceUtil.getString(IDS_CODE_KEY)
        // Only a successful result is cached. Errors reach the callback as null, so the next call
        // retries the fetch.
        if(oaid.isEmpty()) {
            kotlin.runCatching {
                OaidClient.fetchOaid(context, object :OaidListener{
                    override fun onOAIDGetComplete(result: String) {
                        PreferenceUtil.put(IDS_CODE_KEY, result)
                        callback.invoke(result)
                    }
                    override fun onOAIDGetError(error: Exception) {
                        callback.invoke(null)
                    }
                })
            }.onFailure {
                callback.invoke(null)
            }
        }else{
            callback.invoke(oaid)
        }
    }

    /**
     * Reads only the cache, so it is empty until a fetch has succeeded.
     */
    val OAIDSync: String get() {
        return PreferenceUtil.getString(IDS_CODE_KEY)
    }
}
