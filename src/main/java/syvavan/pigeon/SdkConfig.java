/*
 * Immutable settings that initSDK's handler receives as the first list element. Each read accessor
 * returns its field unchanged, so the accessors and the public fields always agree.
 */
package syvavan.pigeon;

/** The tracker settings that Dart hands to initSDK. */
public final class SdkConfig {
    /**
     * When Gson builds this class from JSON, as SessionRunner does, no constructor runs and fields
     * absent from the JSON keep Java defaults: null strings, false flags and mode 0.
     */
    public final String channel;
    public final String appId;
    public final String taDistinctId;
    public final boolean logEnable;
    public final long mode;
    public final String hostUrl;
    public final boolean enableAttribute;
    public final boolean enableFusionAttr;

    public SdkConfig(String channel, String appId, String taDistinctId, boolean logEnable, long mode,
                     String hostUrl, boolean enableAttribute, boolean enableFusionAttr) {
        this.channel = channel;
        this.appId = appId;
        this.taDistinctId = taDistinctId;
        this.logEnable = logEnable;
        this.mode = mode;
        this.hostUrl = hostUrl;
        this.enableAttribute = enableAttribute;
        this.enableFusionAttr = enableFusionAttr;
    }

    public String readChannel() {
        return channel;
    }

    public String readAppId() {
        return appId;
    }

    public String readTaDistinctId() {
        return taDistinctId;
    }

    public boolean readLogEnable() {
        return logEnable;
    }

    public long readMode() {
        return mode;
    }

    public String readHostUrl() {
        return hostUrl;
    }

    public boolean readEnableAttribute() {
        return enableAttribute;
    }

    public boolean readEnableFusionAttr() {
        return enableFusionAttr;
    }
}
