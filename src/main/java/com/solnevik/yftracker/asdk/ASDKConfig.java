/*
 * Holds the settings for a log-upload client: the service address and target (endpoint, project,
 * logStore, topic, source), app credentials, limits for local file storage, connect and send
 * timeouts, two drop flags and an optional map of global tags. Each setting has a plain getter and
 * setter pair, and no call order is required. The String setters reject null before storing, so
 * those fields are never null. The int setters do no range checks, so zero or negative values are
 * stored exactly as passed.
 */
package com.solnevik.yftracker.asdk;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ASDKConfig {

    
    // 阿里云日志服务Endpoint
    private String endpoint = "";

    // 阿里云日志服务Topic
    private String topic = "";

    // 阿里云日志服务Source
    private String source = "Native_SDK";

    // 本地文件存储的最大文件个数
    private int persistentMaxFileCount = 10;

    // 本地文件存储的大小
    private int persistentMaxFileSize = 5;

    // 本地日志条数
    private int persistentMaxLogCount = 65536;

    // 连接超时时间，单位：秒
    private int connectTimeoutSec = 20;

    // 发送超时时间，单位：秒
    private int sendTimeoutSec = 20;

    // 阿里云日志服务AppId
    private String appId = "";

    // 阿里云日志服务AppKey
    private String appKey = "";

    // 阿里云日志服务Project
    private String project = "";

    // 阿里云日志服务LogStore
    private String logStore = "";

    // 是否需要丢弃未授权日志(1：开启，0：不开启)
    private int dropUnauthorizedLog;

    // 是否需要丢弃延迟日志(1：开启，0：不开启)
    private int dropDelayLog;

    // 全局的 TAG
    @Nullable
    private Map<String, String> tag;

    @NotNull
    public final String getEndpoint() {
        return this.endpoint;
    }

    public final void setEndpoint(@NotNull String endpoint) {
        // A null argument throws here, before the assignment, which keeps the non-null field
        // contract; the other String setters follow the same pattern.
        Intrinsics.checkNotNullParameter(endpoint, "<set-?>");
        this.endpoint = endpoint;
    }

    @NotNull
    public final String getTopic() {
        return this.topic;
    }

    public final void setTopic(@NotNull String topic) {
        Intrinsics.checkNotNullParameter(topic, "<set-?>");
        this.topic = topic;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    public final void setSource(@NotNull String source) {
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        this.source = source;
    }

    public final int getPersistentMaxFileCount() {
        return this.persistentMaxFileCount;
    }

    /**
     * Accepts any int, including zero or negative counts, without clamping.
     */
    public final void setPersistentMaxFileCount(int persistentMaxFileCount) {
        this.persistentMaxFileCount = persistentMaxFileCount;
    }

    public final int getPersistentMaxFileSize() {
        return this.persistentMaxFileSize;
    }

    public final void setPersistentMaxFileSize(int persistentMaxFileSize) {
        this.persistentMaxFileSize = persistentMaxFileSize;
    }

    public final int getPersistentMaxLogCount() {
        return this.persistentMaxLogCount;
    }

    public final void setPersistentMaxLogCount(int persistentMaxLogCount) {
        this.persistentMaxLogCount = persistentMaxLogCount;
    }

    public final int getConnectTimeoutSec() {
        return this.connectTimeoutSec;
    }

    /**
     * Stored as given; 20 seconds stays in place only until this is called.
     */
    public final void setConnectTimeoutSec(int connectTimeoutSec) {
        this.connectTimeoutSec = connectTimeoutSec;
    }

    public final int getSendTimeoutSec() {
        return this.sendTimeoutSec;
    }

    public final void setSendTimeoutSec(int sendTimeoutSec) {
        this.sendTimeoutSec = sendTimeoutSec;
    }

    @NotNull
    public final String getAppId() {
        return this.appId;
    }

    public final void setAppId(@NotNull String appId) {
        Intrinsics.checkNotNullParameter(appId, "<set-?>");
        this.appId = appId;
    }

    @NotNull
    public final String getAppKey() {
        return this.appKey;
    }

    public final void setAppKey(@NotNull String appKey) {
        Intrinsics.checkNotNullParameter(appKey, "<set-?>");
        this.appKey = appKey;
    }

    // 阿里云日志服务Project
    @NotNull
    public final String getProject() {
        return this.project;
    }

    public final void setProject(@NotNull String project) {
        Intrinsics.checkNotNullParameter(project, "<set-?>");
        this.project = project;
    }

    // 阿里云日志服务LogStore
    @NotNull
    public final String getLogStore() {
        return this.logStore;
    }

    public final void setLogStore(@NotNull String logStore) {
        Intrinsics.checkNotNullParameter(logStore, "<set-?>");
        this.logStore = logStore;
    }

    // 是否需要丢弃未授权日志(1：开启，0：不开启)
    public final int getDropUnauthorizedLog() {
        return this.dropUnauthorizedLog;
    }

    /**
     * Accepts any int, not just 0 or 1, so callers must keep to the 1/0 meaning themselves.
     */
    public final void setDropUnauthorizedLog(int dropUnauthorizedLog) {
        this.dropUnauthorizedLog = dropUnauthorizedLog;
    }

    // 是否需要丢弃延迟日志(1：开启，0：不开启)
    public final int getDropDelayLog() {
        return this.dropDelayLog;
    }

    public final void setDropDelayLog(int dropDelayLog) {
        this.dropDelayLog = dropDelayLog;
    }

    // 全局的 TAG
    @Nullable
    public final Map<String, String> getTag() {
        return this.tag;
    }

    /**
     * Stores the caller's map reference itself, so later changes the caller makes to that map are
     * visible through getTag.
     */
    public final void setTag(@Nullable Map<String, String> tag) {
        this.tag = tag;
    }
}
