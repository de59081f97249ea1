/*
 * Sends the SDK's HTTP requests and returns each reply to the main thread. getAsync, postAsync and
 * postProtoAsync each build an OkHttp request, and the GET and protobuf calls add shared headers
 * through addCommonHeader. deliverResult then enqueues the request on one lazily built client and
 * parses the reply body as a ResponseDto. Success and failure both go through mHandler, so
 * ResultCallback methods run on the main looper and never on OkHttp's worker threads.
 */
package com.solnevik.yftracker.helpers

import android.os.Handler
import android.os.Looper
import com.solnevik.yftracker.Constant
import com.solnevik.yftracker.protobuf.Response.ResponseDto
import com.solnevik.yftracker.util.EncryptUtils
import com.solnevik.yftracker.util.YfLogUtil
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.create
import okhttp3.Response

/**
 *    desc   : Okhttp的请求封装
 */
object OkHttpManager {

    val TAG = "YfTrackerSDK.OkHttpManager"

    /**
     * Built on first use and shared by every request, with 20-second connect, read and write
     * timeouts.
     */
    private val mOkHttpClient: OkHttpClient by lazy {
        OkHttpClient().newBuilder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Bound to the main looper, so every callback posted through it runs on the UI thread.
     */
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper())}

    /**
     * The signature input depends on the caller: GET passes the relative path plus query string,
     * and the protobuf POST passes the path plus the body's md5. Neither input includes the base
     * URL.
     */
    private fun addCommonHeader(url: String, builder: Request.Builder) {
        //接口标识
        builder.addHeader("Signature", signatureGet(url))
        builder.addHeader("origin", "ANDROID_SDK")
    }

    private fun signatureGet(urlPath: String): String {
        // Any exception from the helpers gives an empty Signature header, and the request still
        // goes out.
        return runCatching {
            EncryptUtils.md5(EncryptUtils.aes128Encrypt(urlPath))
        }.getOrDefault("")
    }

    /**
     * Builds a query string from the map in its iteration order, with keys and values URL-encoded.
     * A null value is written as empty, so {a=1, b=null} gives "?a=1&b=". An empty map gives "?".
     */
    private fun mapToGet(headerValues: MutableMap<String, Any?>): String {
        val stringBuffer = StringBuffer()
        stringBuffer.append("?")
        headerValues.entries.forEach {
            val key = it.key
            var value = it.value
            stringBuffer.append(URLEncoder.encode(key, "UTF-8")).append("=")
            if (value == null) {
                value = ""
            }
            stringBuffer.append(URLEncoder.encode(value.toString(), "UTF-8")).append("&")
        }
        if (stringBuffer.endsWith("&")) {
            return stringBuffer.substring(0, stringBuffer.toString().length-1)
        }
        return stringBuffer.toString()
    }

    /**
     * 追加URI前缀
     */
    private fun appendUrl(url: String) : String {
        // Any URL starting with "http", including "https", is kept as it is. A relative one such
        // as "/v1/x" becomes baseUrl + "/v1/x".
        if (url.startsWith("http")) {
            return url
        }
        return Constant.INSTANCE.baseUrl + url
    }

    /**
     * 默认的GET异步请求
     */
    fun getAsync(
        url: String,
        map: MutableMap<String, Any?>,
        headerValues: MutableMap<String, String>? = null,
        callback: ResultCallback<*>
    ) {
        // An exception thrown while building or enqueuing the request is caught and dropped here,
        // so the callback is not invoked for it.
        runCatching {
            val builder = Request.Builder()
            builder.header("Accept", "application/x-protobuf")
            // mapToGet runs once for the signature and once for the URL. Both strings match only
            // while the map's iteration order and contents stay the same between the calls.
            addCommonHeader(url + mapToGet(map), builder)
            if (headerValues != null) {
                for (entry in headerValues.entries) {
                    builder.addHeader(entry.key, entry.value)
                }
            }
            val request = builder.url(appendUrl(url + mapToGet(map))).build()
            deliverResult(callback, request)
        }
    }

    /**
     * 通用的post异步请求。
     * @param url 请求url
     * @param paramsMap POST模式，Form表单参数
     * @param callback 请求回调
     */
    fun postAsync(url: String, paramsMap: MutableMap<String, String>, callback: ResultCallback<*>) {
        val builder: FormBody.Builder = FormBody.Builder()
        // Fields are added in key iteration order. A key whose lookup returns null is left out of
        // the form.
        for (key in paramsMap.keys) {
            val value = paramsMap[key]
            if (value != null) {
                builder.add(key, value)
            }
        }
        val formBody = builder.build()
        val request: Request = Request.Builder()
            .url(appendUrl(url))
            .post(formBody)
            .build()
        deliverResult(callback, request)
    }

    /**
     * POST Protobuf格式数据异步请求。
     *
     * @param url 请求url
     * @param paramsByteArray POST模式，body二进制的protobuf数据
     * @param headerValues 自定义header
     * @param callback 请求回调
     */
    fun postProtoAsync(
        url: String,
        paramsByteArray: ByteArray,
        headerValues: MutableMap<String, String>? = null,
        callback: ResultCallback<*>
    ) {
        YfLogUtil.d(TAG,
            url + EncryptUtils.md5(paramsByteArray)
        )
        val formBody: RequestBody = create(
            "application/x-protobuf".toMediaTypeOrNull(), paramsByteArray
        )
        val builder = Request.Builder()
        // The body's digest is part of the signed string, so the Signature header changes whenever
        // the protobuf bytes change.
        addCommonHeader(url + EncryptUtils.md5(paramsByteArray), builder)
        if (headerValues != null) {
            for (entry in headerValues.entries) {
                builder.addHeader(entry.key, entry.value)
            }
        }
        val request: Request = builder.url(appendUrl(url))
            .post(formBody)
            .build()
        deliverResult(callback, request)
    }

    private fun deliverResult(callback: ResultCallback<*>, request: Request) {
        // enqueue returns at once. onFailure and onResponse run later on OkHttp's threads and hand
        // off to mHandler.
        mOkHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                YfLogUtil
                    .d(TAG,
                        e.toString()
                    )
                sendFailureStringCallback(request, e, callback)
            }

            // The body is parsed whatever the HTTP status code. A non-protobuf body makes
            // parseFrom throw, and the catch below reports it as a failure.
            override fun onResponse(call: Call, response: Response) {
                try {
                    val body = response.body
                    if (body == null) {
                        sendFailureStringCallback(
                            request,
                            IOException(
                                "request:" + request.url + "==>" + "response is null"
                            ), callback
                        )
                    } else {
                        val fileDto =
                            ResponseDto.parseFrom(body.bytes())
                        // The unchecked cast lets a callback of any type parameter receive the
                        // ResponseDto.
                        sendSuccessResultCallback(fileDto, callback as ResultCallback<Any>)
                    }
                } catch (e: java.lang.Exception) {
                    // Every exception in this block, including a parse error, is wrapped in an
                    // IOException with the request URL and message.
                    sendFailureStringCallback(
                        request, IOException(
                            "request:" + request.url + "==>" + e.message
                        ), callback
                    )
                    e.printStackTrace()
                }
            }
        })
    }

    fun sendFailureStringCallback(
        request: Request,
        exception: Exception,
        callback: ResultCallback<*>
    ) {
        // Posted rather than called directly, so onError runs on the main thread.
        mHandler.post { callback.onError(request, exception) }
    }

    /**
     * 请求成功的回调
     *
     * @param mObject
     * @param callback
     */
    fun sendSuccessResultCallback(
        mObject: ResponseDto,
        callback: ResultCallback<Any>
    ) {
        // Same hand-off as failures, so onResponse runs on the main thread.
        mHandler.post { callback.onResponse(mObject) }
    }
}
