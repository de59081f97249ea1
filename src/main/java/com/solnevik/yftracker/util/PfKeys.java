/*
 * Holds constant key strings for custom properties, activation state and info, device MAC and
 * IMEI, and an OAID helper; one shared instance exposes getters for five of them.
 */
package com.solnevik.yftracker.util;

import org.jetbrains.annotations.NotNull;

public final class PfKeys {
    @NotNull
    public static final PfKeys INSTANCE;
    @NotNull
    public static final String CUSTOM_PROPERTIES;
    @NotNull
    public static final String HAVE_ACTIVE_APP;
    @NotNull
    public static final String ACTIVE_INFO;
    @NotNull
    public static final String DEVICE_INFO_MAC;
    @NotNull
    public static final String DEVICE_INFO_IMEI;
    /**
     * Unlike the other keys, this one has a literal initializer, so it is a compile-time constant
     * that callers inline, and it has no getter.
     */
    @NotNull
    public static final String KEY_OAID_UTIL = "key_oaid_util";

    private PfKeys() {
    }

    static {
        INSTANCE = new PfKeys();
        // These keys get their values here rather than at declaration, so they are not constant
        // expressions and callers read the fields at runtime.
        CUSTOM_PROPERTIES = "custom_properties";
        HAVE_ACTIVE_APP = "have_active_app";
        // The key text differs from the field name: it ends in "_attribute_helper".
        ACTIVE_INFO = "active_info_attribute_helper";
        DEVICE_INFO_MAC = "device_info_mac";
        DEVICE_INFO_IMEI = "device_info_imei";
    }

    @NotNull
    public final String getACTIVE_INFO() {
        return ACTIVE_INFO;
    }

    @NotNull
    public final String getCUSTOM_PROPERTIES() {
        return CUSTOM_PROPERTIES;
    }

    @NotNull
    public final String getDEVICE_INFO_IMEI() {
        return DEVICE_INFO_IMEI;
    }

    @NotNull
    public final String getDEVICE_INFO_MAC() {
        return DEVICE_INFO_MAC;
    }

    @NotNull
    public final String getHAVE_ACTIVE_APP() {
        return HAVE_ACTIVE_APP;
    }
}
