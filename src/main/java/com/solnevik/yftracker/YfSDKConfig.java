package com.solnevik.yftracker;

import com.solnevik.yftracker.entity.BDConfig;
import com.solnevik.yftracker.entity.GDTConfig;
import com.solnevik.yftracker.util.YfLogUtil;

import mf.l_2;
import mf.m_2;

import oc.i0_2;
import oc.k0_2;
import oc.o_2;

import pd.m0_2;
import pd.x_2;

/**
 * Runtime settings for the tracker. One shared instance is reached through Companion.instance. The
 * channel field is static, so every instance sees the same channel. Setters that return
 * YfSDKConfig return this for chaining.
 */
public final class YfSDKConfig {
    private static String mChannel;
    private boolean forceUpdateAndroidId = false;
    /**
     * Default 3000, used until setAfterOtherSDKIntDelayTimeForActive replaces it.
     */
    private long afterOtherSDKIntDelayTimeForActive = 3000L;
    //是否上报程序内部日志,默认不上报
    private boolean enableLogReport = false;

    private YfSDKConfig() {
    }

    /**
     * The marker is ignored. YfSDKConfigFactory builds the shared instance through here, passing
     * null.
     */
    public YfSDKConfig(x_2 marker) {
        this();
    }

    public final long getAfterOtherSDKIntDelayTimeForActive() {
        return this.afterOtherSDKIntDelayTimeForActive;
    }

    public final void setAfterOtherSDKIntDelayTimeForActive(long afterOtherSDKIntDelayTimeForActive) {
        this.afterOtherSDKIntDelayTimeForActive = afterOtherSDKIntDelayTimeForActive;
    }

    @m_2
    public final String getAppId() {
        return this.mAppId;
    }

    @m_2
    public final BDConfig getBdConfig() {
        return this.bdConfig;
    }

    @m_2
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

    @m_2
    public final GDTConfig getGdtConfig() {
        return this.gdtConfig;
    }

    @m_2
    public final String getHostUrl() {
        return this.hostUrl;
    }

    @m_2
    public final String getMAndroidId() {
        return this.mAndroidId;
    }

    public final void setMAndroidId(@m_2 String mAndroidId) {
        this.mAndroidId = mAndroidId;
    }

    @l_2
    public final ModeEnum getMode() {
        return this.mMode;
    }

    @m_2
    public final String getOaid() {
        return this.mOaid;
    }

    @m_2
    public final String getTdDistinctId() {
        return this.mTdDistinctId;
    }

    /**
     * The log switch lives in YfLogUtil and is global. This returns the shared instance, not
     * necessarily this object, so a chain on another instance continues on the shared one.
     */
    @l_2
    public final YfSDKConfig logEnable(boolean logEnable) {
        YfLogUtil.INSTANCE.setEnableLog(logEnable);
        return YfSDKConfig.Companion.getINSTANCE();
    }

    @l_2
    public final YfSDKConfig setAppId(@l_2 String appId) {
        m0_2.p(appId, "appId");
        this.mAppId = appId;
        return this;
    }


    public final void setBdConfig(@m_2 BDConfig bdConfig) {
        this.bdConfig = bdConfig;
    }

    public final void setGdtConfig(@m_2 GDTConfig gdtConfig) {
        this.gdtConfig = gdtConfig;
    }

    @l_2
    public final YfSDKConfig setHostUrl(@l_2 String hostUrlPs) {
        m0_2.p(hostUrlPs, "hostUrlPs");
        this.hostUrl = hostUrlPs;
        return this;
    }

    @l_2
    public final YfSDKConfig setMode(@l_2 ModeEnum mode) {
        m0_2.p(mode, "mode");
        this.mMode = mode;
        return this;
    }

    @l_2
    public final YfSDKConfig setOaid(@l_2 String oaid) {
        m0_2.p(oaid, "oaid");
        this.mOaid = oaid;
        return this;
    }

    @l_2
    public final YfSDKConfig setTdDistinctId(@l_2 String tdDistinctId) {
        m0_2.p(tdDistinctId, "tdDistinctId");
        this.mTdDistinctId = tdDistinctId;
        return this;
    }

    /**
     * Mode defaults to NORMAL. The other fields stay null until their setters run.
     */
    private ModeEnum mMode = ModeEnum.NORMAL;
    private String mAppId;
    private String mTdDistinctId;
    private String mOaid;
    @m_2
    private String mAndroidId;
    private String hostUrl;
    @m_2
    private GDTConfig gdtConfig;
    @m_2
    private BDConfig bdConfig;
    @l_2
    public static final Companion Companion = new Companion((x_2) null);
    private static final i0_2 INSTANCE$delegate;

    static {
        // The shared config is produced by YfSDKConfigFactory.invoke, with oc.m0_2.SYNCHRONIZED
        // passed alongside.
        INSTANCE$delegate = k0_2.b(oc.m0_2.SYNCHRONIZED, YfSDKConfigFactory.INSTANCE);
    }

    /**
     * 阿里sdk不调用addLog, 不会产生回调进行鉴权
     */
    @o_2(message = "阿里sdk不调用addLog, 不会产生回调进行鉴权")
    public enum ModeEnum {
        NORMAL,
        DEBUG_ONLY
    }

    public static final class Companion {
        @l_2
        public final YfSDKConfig instance(@l_2 String channel) {
            m0_2.p(channel, "channel");
            // Every call overwrites the static channel, even after the shared instance exists, so
            // the last caller's channel wins.
            YfSDKConfig.mChannel = channel;
            return this.getINSTANCE();
        }

        private Companion() {
        }


        /**
         * Returns the delegate's value cast to YfSDKConfig. Every caller gets the same object.
         */
        private YfSDKConfig getINSTANCE() {
            i0_2 lazy = YfSDKConfig.INSTANCE$delegate;
            YfSDKConfig.Companion companion = YfSDKConfig.Companion;
            return (YfSDKConfig) lazy.getValue();
        }

        public Companion(
                x_2 marker
        ) {
            this();
        }
    }
}
