/*
 * Holds the SDK settings: app id, host URL, mode, Android ID and OAID strings, channel, GDTConfig
 * and BDConfig objects, and flags. Several setters return the object so calls can be chained. One
 * shared instance is built lazily by YfSDKConfigFactory on first access through Companion and kept
 * in INSTANCE$delegate. Companion.instance(channel) stores the channel in a static field before
 * returning that instance. Constant.getBaseUrl reads hostUrl from the config the tracker holds and
 * uses its default URL when that value is empty.
 */
package com.solnevik.yftracker;

import com.solnevik.yftracker.entity.BDConfig;
import com.solnevik.yftracker.entity.GDTConfig;
import com.solnevik.yftracker.util.YfLogUtil;

import kotlin.Deprecated;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class YfSDKConfig {
    /**
     * Static, so the channel is shared by every YfSDKConfig object and outlives any one of them;
     * in this class only Companion.instance assigns it.
     */
    private static String mChannel;
    private boolean forceUpdateAndroidId = false;
    /**
     * Defaults to 3000; there is no range check, so zero or negative values are stored exactly as
     * given.
     */
    private long afterOtherSDKIntDelayTimeForActive = 3000L;
    //是否上报程序内部日志,默认不上报
    private boolean enableLogReport = false;

    private YfSDKConfig() {
    }

    /**
     * The only public way to construct a config; YfSDKConfigFactory calls it with null, and the
     * marker value is ignored.
     */
    public YfSDKConfig(DefaultConstructorMarker marker) {
        this();
    }

    public final long getAfterOtherSDKIntDelayTimeForActive() {
        return this.afterOtherSDKIntDelayTimeForActive;
    }

    public final void setAfterOtherSDKIntDelayTimeForActive(long afterOtherSDKIntDelayTimeForActive) {
        this.afterOtherSDKIntDelayTimeForActive = afterOtherSDKIntDelayTimeForActive;
    }

    @Nullable
    public final String getAppId() {
        return this.mAppId;
    }

    @Nullable
    public final BDConfig getBdConfig() {
        return this.bdConfig;
    }

    @Nullable
    public final String getChannel() {
        return mChannel;
    }

    public final boolean getEnableLogReport() {
        return this.enableLogReport;
    }

    public final void setEnableLogReport(boolean enableLogReport) {
        this.enableLogReport = enableLogReport;
    }

    public final boolean getForceUpdateAndroidId() {
        return this.forceUpdateAndroidId;
    }

    public final void setForceUpdateAndroidId(boolean forceUpdateAndroidId) {
        this.forceUpdateAndroidId = forceUpdateAndroidId;
    }

    @Nullable
    public final GDTConfig getGdtConfig() {
        return this.gdtConfig;
    }

    @Nullable
    public final String getHostUrl() {
        return this.hostUrl;
    }

    @Nullable
    public final String getMAndroidId() {
        return this.mAndroidId;
    }

    public final void setMAndroidId(@Nullable String mAndroidId) {
        this.mAndroidId = mAndroidId;
    }

    @NotNull
    public final ModeEnum getMode() {
        return this.mMode;
    }

    @Nullable
    public final String getOaid() {
        return this.mOaid;
    }

    @Nullable
    public final String getTdDistinctId() {
        return this.mTdDistinctId;
    }

    /**
     * Sets logging globally on YfLogUtil and then returns the lazily built shared config rather
     * than this object, so a chain continues on that shared instance.
     */
    @NotNull
    public final YfSDKConfig logEnable(boolean logEnable) {
        YfLogUtil.INSTANCE.setEnableLog(logEnable);
        return YfSDKConfig.Companion.getINSTANCE();
    }

    @NotNull
    public final YfSDKConfig setAppId(@NotNull String appId) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        this.mAppId = appId;
        return this;
    }


    public final void setBdConfig(@Nullable BDConfig bdConfig) {
        this.bdConfig = bdConfig;
    }

    public final void setGdtConfig(@Nullable GDTConfig gdtConfig) {
        this.gdtConfig = gdtConfig;
    }

    /**
     * Constant.getBaseUrl reads this value back; a value that StringUtils.isEmpty accepts is
     * stored here but makes that method fall back to its default URL.
     */
    @NotNull
    public final YfSDKConfig setHostUrl(@NotNull String hostUrlPs) {
        Intrinsics.checkNotNullParameter(hostUrlPs, "hostUrlPs");
        this.hostUrl = hostUrlPs;
        return this;
    }

    @NotNull
    public final YfSDKConfig setMode(@NotNull ModeEnum mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mMode = mode;
        return this;
    }

    @NotNull
    public final YfSDKConfig setOaid(@NotNull String oaid) {
        Intrinsics.checkNotNullParameter(oaid, "oaid");
        this.mOaid = oaid;
        return this;
    }

    @NotNull
    public final YfSDKConfig setTdDistinctId(@NotNull String tdDistinctId) {
        Intrinsics.checkNotNullParameter(tdDistinctId, "tdDistinctId");
        this.mTdDistinctId = tdDistinctId;
        return this;
    }

    /**
     * Defaults to NORMAL and setMode rejects null, which keeps getMode's non-null return; fields
     * declared down here are still initialized before any constructor body runs.
     */
    private ModeEnum mMode = ModeEnum.NORMAL;
    private String mAppId;
    private String mTdDistinctId;
    private String mOaid;
    @Nullable
    private String mAndroidId;
    private String hostUrl;
    @Nullable
    private GDTConfig gdtConfig;
    @Nullable
    private BDConfig bdConfig;
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Filled once by the static block below; with SYNCHRONIZED mode, concurrent first calls still
     * end up with a single YfSDKConfig.
     */
    private static final Lazy<YfSDKConfig> INSTANCE$delegate;

    static {
        // The shared config is produced by YfSDKConfigFactory.invoke, with
        // LazyThreadSafetyMode.SYNCHRONIZED passed alongside.
        INSTANCE$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, YfSDKConfigFactory.INSTANCE);
    }

    /**
     * 阿里sdk不调用addLog, 不会产生回调进行鉴权
     */
    @Deprecated(message = "阿里sdk不调用addLog, 不会产生回调进行鉴权")
    public enum ModeEnum {
        NORMAL,
        DEBUG_ONLY
    }

    public static final class Companion {
        @NotNull
        public final YfSDKConfig instance(@NotNull String channel) {
            Intrinsics.checkNotNullParameter(channel, "channel");
            YfSDKConfig.mChannel = channel;
            return this.getINSTANCE();
        }

        private Companion() {
        }


        /**
         * Returns the delegate's value. Every caller gets the same object.
         */
        private YfSDKConfig getINSTANCE() {
            return YfSDKConfig.INSTANCE$delegate.getValue();
        }

        public Companion(
                DefaultConstructorMarker marker
        ) {
            this();
        }
    }
}
