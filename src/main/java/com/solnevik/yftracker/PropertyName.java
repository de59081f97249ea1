package com.solnevik.yftracker;

import mf.l_2;

import oc.o_2;

/**
 * Reserved property keys. Every key but YF_APP_ID starts with "#", so custom properties should
 * avoid that prefix.
 */
public final class PropertyName {

    @l_2
    public static final String KEY_ACCOUNT_ID = "#account_id";
    @l_2
    public static final String KEY_ANDROID_ID = "#android_id";
    @l_2
    public static final String KEY_APP_CHANNEL = "#app_channel";
    @l_2
    public static final String KEY_APP_KEY = "#app_key";
    @l_2
    public static final String KEY_APP_VERSION = "#app_version";
    @l_2
    public static final String KEY_BACKGROUND_DURATION = "#background_duration";
    @l_2
    public static final String KEY_BUNDLE_ID = "#bundle_id";
    @l_2
    public static final String KEY_CARRIER = "#carrier";
    @l_2
    public static final String KEY_DATA_SOURCE = "#data_source";
    @l_2
    public static final String KEY_DEVICE_BRAND = "#device_brand";
    @l_2
    public static final String KEY_DEVICE_ID = "#device_id";
    @l_2
    public static final String KEY_DEVICE_MODEL = "#device_model";
    @l_2
    public static final String KEY_DEVICE_TYPE = "#device_type";
    @l_2
    public static final String KEY_DISK = "#disk";
    @l_2
    public static final String KEY_EVENT_DURATION = "#event_duration";
    @l_2
    public static final String KEY_EVENT_NAME = "#event_name";
    @l_2
    public static final String KEY_EVENT_TIME = "#event_time";
    @l_2
    public static final String KEY_EVENT_TYPE = "#event_type";
    @l_2
    public static final String KEY_IMEI = "#imei";
    @l_2
    public static final String KEY_INSTALL_APP_VERSION = "#install_app_version";
    @l_2
    public static final String KEY_INSTALL_CHANNEL = "#install_channel";
    @l_2
    public static final String KEY_INSTALL_TIME = "#install_time";
    @l_2
    public static final String KEY_IS_RECEPTION = "#is_reception";
    @l_2
    public static final String KEY_MAC = "#mac";
    @l_2
    public static final String KEY_NETWORK_TYPE = "#network_type";
    @l_2
    public static final String KEY_OS = "#os";
    @l_2
    public static final String KEY_OS_VERSION = "#os_version";
    @l_2
    public static final String KEY_PAGE_TITLE = "#page_title";
    @l_2
    public static final String KEY_RAM = "#ram";
    @l_2
    public static final String KEY_RESOLUTION = "#resolution";
    @l_2
    public static final String KEY_RESUME_FROM_BACKGROUND = "#resume_from_background";
    @l_2
    public static final String KEY_SCREEN_HEIGHT = "#screen_height";
    @l_2
    public static final String KEY_SCREEN_WIDTH = "#screen_width";
    @l_2
    public static final String KEY_SDK_TYPE = "#sdk_type";
    @l_2
    public static final String KEY_SDK_VERSION = "#sdk_version";
    @l_2
    public static final String KEY_SESSION_ID = "#session_id";
    @l_2
    public static final String KEY_START_REASON = "#start_reason";
    @l_2
    public static final String KEY_SYSTEM_LANGUAGE = "#system_language";
    @l_2
    public static final String KEY_TYPE = "#type";
    /**
     * The constant name says user property time, but the key sent is "#time".
     */
    @l_2
    public static final String KEY_USER_PROPERTY_TIME = "#time";
    @l_2
    public static final String KEY_UUID = "#uuid";
    @l_2
    public static final String KEY_ZONE_OFFSET = "#zone_offset";

    /**
     * Still defined and usable; only KEY_SOLNEVIK_USERID below carries the removal message.
     */
    @l_2
    public static final String KEY_SOLNEVIK_DID = "#solnevik_did";

    @l_2
    public static final String KEY_SOLNEVIK_USERID = "#solnevik_userid";

    //sdk appId 字段
    @l_2
    public static final String YF_APP_ID = "yf_app_id";
    /**
     * Created after all the string constants. The private constructor touches none of them, so the
     * order does not matter.
     */
    @l_2
    public static final PropertyName INSTANCE = new PropertyName();

    private PropertyName() {
    }

    /**
     * The message attached here marks KEY_SOLNEVIK_USERID as removed and no longer reported,
     * although the constant is still defined.
     */
    @o_2(message = "已删除，不再上报")
    public static void getKEY_SOLNEVIK_USERID$annotations() {
    }
}
