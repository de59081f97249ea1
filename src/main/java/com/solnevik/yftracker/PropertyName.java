/*
 * Defines the property key strings for tracked data as compile-time constants, which the compiler
 * inlines into callers, so a changed value only reaches code that is recompiled. Nearly every key
 * starts with '#', while YF_APP_ID has no prefix. KEY_SOLNEVIK_USERID has no annotation on the
 * field itself; its deprecation is carried by the empty annotation-holder method at the end.
 */
package com.solnevik.yftracker;

import kotlin.Deprecated;

import org.jetbrains.annotations.NotNull;

public final class PropertyName {

    /**
     * From here through KEY_ZONE_OFFSET the keys run in alphabetical order of constant name, and
     * each value is '#' plus the lowercased text after KEY_, with KEY_USER_PROPERTY_TIME the one
     * exception.
     */
    @NotNull
    public static final String KEY_ACCOUNT_ID = "#account_id";
    @NotNull
    public static final String KEY_ANDROID_ID = "#android_id";
    @NotNull
    public static final String KEY_APP_CHANNEL = "#app_channel";
    @NotNull
    public static final String KEY_APP_KEY = "#app_key";
    @NotNull
    public static final String KEY_APP_VERSION = "#app_version";
    @NotNull
    public static final String KEY_BACKGROUND_DURATION = "#background_duration";
    @NotNull
    public static final String KEY_BUNDLE_ID = "#bundle_id";
    @NotNull
    public static final String KEY_CARRIER = "#carrier";
    @NotNull
    public static final String KEY_DATA_SOURCE = "#data_source";
    @NotNull
    public static final String KEY_DEVICE_BRAND = "#device_brand";
    @NotNull
    public static final String KEY_DEVICE_ID = "#device_id";
    @NotNull
    public static final String KEY_DEVICE_MODEL = "#device_model";
    @NotNull
    public static final String KEY_DEVICE_TYPE = "#device_type";
    @NotNull
    public static final String KEY_DISK = "#disk";
    @NotNull
    public static final String KEY_EVENT_DURATION = "#event_duration";
    @NotNull
    public static final String KEY_EVENT_NAME = "#event_name";
    @NotNull
    public static final String KEY_EVENT_TIME = "#event_time";
    @NotNull
    public static final String KEY_EVENT_TYPE = "#event_type";
    @NotNull
    public static final String KEY_IMEI = "#imei";
    @NotNull
    public static final String KEY_INSTALL_APP_VERSION = "#install_app_version";
    @NotNull
    public static final String KEY_INSTALL_CHANNEL = "#install_channel";
    @NotNull
    public static final String KEY_INSTALL_TIME = "#install_time";
    @NotNull
    public static final String KEY_IS_RECEPTION = "#is_reception";
    @NotNull
    public static final String KEY_MAC = "#mac";
    @NotNull
    public static final String KEY_NETWORK_TYPE = "#network_type";
    @NotNull
    public static final String KEY_OS = "#os";
    @NotNull
    public static final String KEY_OS_VERSION = "#os_version";
    @NotNull
    public static final String KEY_PAGE_TITLE = "#page_title";
    @NotNull
    public static final String KEY_RAM = "#ram";
    @NotNull
    public static final String KEY_RESOLUTION = "#resolution";
    @NotNull
    public static final String KEY_RESUME_FROM_BACKGROUND = "#resume_from_background";
    @NotNull
    public static final String KEY_SCREEN_HEIGHT = "#screen_height";
    @NotNull
    public static final String KEY_SCREEN_WIDTH = "#screen_width";
    @NotNull
    public static final String KEY_SDK_TYPE = "#sdk_type";
    @NotNull
    public static final String KEY_SDK_VERSION = "#sdk_version";
    @NotNull
    public static final String KEY_SESSION_ID = "#session_id";
    @NotNull
    public static final String KEY_START_REASON = "#start_reason";
    @NotNull
    public static final String KEY_SYSTEM_LANGUAGE = "#system_language";
    /**
     * '#type' is a different key from '#event_type' under KEY_EVENT_TYPE; choosing the wrong
     * constant writes a different key.
     */
    @NotNull
    public static final String KEY_TYPE = "#type";
    /**
     * The value is '#time', not '#user_property_time', so the constant name and its string differ.
     */
    @NotNull
    public static final String KEY_USER_PROPERTY_TIME = "#time";
    @NotNull
    public static final String KEY_UUID = "#uuid";
    @NotNull
    public static final String KEY_ZONE_OFFSET = "#zone_offset";

    /**
     * Still defined and usable; only KEY_SOLNEVIK_USERID below carries the removal message.
     */
    @NotNull
    public static final String KEY_SOLNEVIK_DID = "#solnevik_did";

    @NotNull
    public static final String KEY_SOLNEVIK_USERID = "#solnevik_userid";

    //sdk appId 字段
    @NotNull
    public static final String YF_APP_ID = "yf_app_id";
    /**
     * Created during class initialization; with the constructor private this is the only
     * PropertyName object, though every key is static and needs no instance.
     */
    @NotNull
    public static final PropertyName INSTANCE = new PropertyName();

    private PropertyName() {
    }

    /**
     * The message attached here marks KEY_SOLNEVIK_USERID as removed and no longer reported,
     * although the constant is still defined.
     */
    @Deprecated(message = "已删除，不再上报")
    public static void getKEY_SOLNEVIK_USERID$annotations() {
    }
}
