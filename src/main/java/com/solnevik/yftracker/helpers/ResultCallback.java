/*
 * Base class for request callbacks: onResponse receives the typed result, and onError receives the
 * okhttp Request and the exception.
 */
package com.solnevik.yftracker.helpers;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

public abstract class ResultCallback<T> {


    /**
     * 请求成功执行方法
     */
    public abstract void onResponse(T response);

    /**
     * 请求失败执行方法
     */
    public abstract void onError(@NotNull Request request, @NotNull Exception e);
}
