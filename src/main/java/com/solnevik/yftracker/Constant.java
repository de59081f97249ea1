package com.solnevik.yftracker;

import com.blankj.utilcode.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Constant {

    @NotNull
    public static final Constant INSTANCE = new Constant();

    /**
     * Mutable default host. setBASE_URL changes the fallback that getBaseUrl uses from then on.
     */
    @NotNull
    private static String BASE_URL = "https://dmp.analytics.example";

    @NotNull
    public static final String STS_METHOD = "/api/app/sls/sts";

    @NotNull
    public static final String ACTIVE_APP = "/api/app/data/report/protobuf";

    private Constant() {

    }


    @NotNull
    public final String getACTIVE_APP() {
        return ACTIVE_APP;
    }


    /**
     * Returns the default only and ignores any hostUrl set in YfSDKConfig; use getBaseUrl for the
     * effective host.
     */
    @NotNull
    public final String getBASE_URL() {
        return BASE_URL;
    }

    /**
     * 获取 baseUrl 的时候，优先取 [YfSDKConfig] 中配置的 URL，没有配置就用默认的
     */
    @NotNull
    public final String getBaseUrl() {
        YfSDKConfig mYfSDKConfig = YfTrackerSDKImpl.INSTANCE.getMYfSDKConfig();
        String hostUrl = mYfSDKConfig != null ? mYfSDKConfig.getHostUrl() : null;
        // No config, a null hostUrl, or a hostUrl that StringUtils.isEmpty accepts all fall back to
        // BASE_URL. Only a non-null value that StringUtils.isEmpty rejects replaces the default.
        if (StringUtils.isEmpty(hostUrl)) {
            hostUrl = BASE_URL;
        } else if (hostUrl == null) {
            hostUrl = BASE_URL;
        }
        return hostUrl;
    }


    public final void setBASE_URL(@NotNull String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "<set-?>");
        BASE_URL = baseUrl;
    }


    @NotNull
    public final String getSTS_METHOD() {
        return STS_METHOD;
    }


}
