package com.solnevik.yftracker.helpers;

import mf.l_2;

import okhttp3.Request;

/**
 * Generic over response type T. Failures receive the originating Request along with its exception.
 */
public abstract class ResultCallback<T> {


    /**
     * 请求成功执行方法
     */
    public abstract void onResponse(T response);

    /**
     * 请求失败执行方法
     */
    public abstract void onError(@l_2 Request request, @l_2 Exception e);
}
