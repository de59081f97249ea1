/*
 * Collects SDK result codes in two forms: StatusEntity objects that pair a code with a message,
 * and bare int codes. Custom codes are offsets from SDK_CODE_ERROR, success is 0, not-initialized
 * is -1, and INIT_ERROR stands apart at 900600. The getters return the same static values to
 * callers that go through INSTANCE.
 */
package com.solnevik.yftracker;

import com.solnevik.yftracker.entity.StatusEntity;

import org.jetbrains.annotations.NotNull;

public final class YfStatusCode {

    /**
     * Created before any other static field is set, but the empty constructor reads none of them,
     * so nothing reads a field before it is assigned.
     */
    public static final YfStatusCode INSTANCE = new YfStatusCode();

    /**
     * Declared without a value and assigned in the static block at the end, so it stays null until
     * that block runs during class initialization.
     */
    @NotNull
    public static final StatusEntity INIT_SUCCESS;

    @NotNull
    public static final StatusEntity INIT_NOT_YET;

    /**
     * Outside the 901000 series, and this class pairs no message object with it.
     */
    public static final int INIT_ERROR = 900600;
    //自定义错误码从 901000 开始
    public static final int SDK_CODE_ERROR = 901000;
    /**
     * Code is 901000 + 1 = 901001; each later entity adds one, up to ADD_LOG_SUCCESS at 901006,
     * which uses this series despite reporting success.
     */
    @NotNull
    public static final StatusEntity INIT_ERROR_NO_APP_ID = new StatusEntity(SDK_CODE_ERROR + 1, "init failure,ware you set appId " +
            " in your manifest? ");


    @NotNull
    public static final StatusEntity RECORD_ERROR = new StatusEntity(SDK_CODE_ERROR + 2,
            "isInvalidName！");

    @NotNull
    public static final StatusEntity PROPERTY_ERROR = new StatusEntity(SDK_CODE_ERROR + 3,
            "custom property error");
    @NotNull
    public static final StatusEntity INIT_HANDLE_DATA_FAILED = new StatusEntity(SDK_CODE_ERROR + 4,
            "init method dataHandler has not been initialized yet! ");
    @NotNull
    public static final StatusEntity HANDLE_DATA_FAILED = new StatusEntity(SDK_CODE_ERROR + 5,
            "dataHandler handle data failed");
    @NotNull
    public static final StatusEntity ADD_LOG_SUCCESS = new StatusEntity(SDK_CODE_ERROR + 6,
            "add log success");

    /**
     * These int codes are compile-time constants that the compiler copies into callers; the STS
     * request codes take 901007 to 901009, INIT_ERROR_RESP_DEAL_ERROR takes 901010, and offsets 11
     * to 19 are not assigned here.
     */
    public static final int INIT_ERROR_REQUEST_STS_ERROR = SDK_CODE_ERROR + 7;
    public static final int INIT_ERROR_REQUEST_STS_SERVER_ERROR_CODE = SDK_CODE_ERROR + 8;
    public static final int INIT_ERROR_REQUEST_STS_SERVER_DATA_ERROR = SDK_CODE_ERROR + 9;

    public static final int INIT_ERROR_RESP_DEAL_ERROR = SDK_CODE_ERROR + 10;

    /**
     * This group restarts at offset 20, giving 901020 to 901022, and the two GDT warnings continue
     * at 901023 and 901024.
     */
    public static final int ATTRIBUTE_API_ON_ERROR = SDK_CODE_ERROR + 20;
    public static final int API_EXCEPTION = SDK_CODE_ERROR + 21;
    public static final int EVENT_LESS_THAN_INTERVAL = SDK_CODE_ERROR + 22;

    @NotNull
    public static final StatusEntity GDT_PARAMS_NULL_WARNING = new StatusEntity(SDK_CODE_ERROR + 23,
            "warning:腾讯预归因参数为空, 如果不需要腾讯预归因，请忽略");
    @NotNull
    public static final StatusEntity GDT_NOT_IMPLEMENTATION = new StatusEntity(SDK_CODE_ERROR + 24,
            "warning:腾讯归因sdk未添加依赖，如果不需要腾讯预归因，请忽略，否则会影响归因结果");


    private YfStatusCode() {
    }

    @NotNull
    public final StatusEntity getADD_LOG_SUCCESS() {
        return ADD_LOG_SUCCESS;
    }

    public final int getAPI_EXCEPTION() {
        return API_EXCEPTION;
    }

    public final int getATTRIBUTE_API_ON_ERROR() {
        return ATTRIBUTE_API_ON_ERROR;
    }

    public final int getEVENT_LESS_THAN_INTERVAL() {
        return EVENT_LESS_THAN_INTERVAL;
    }

    @NotNull
    public final StatusEntity getGDT_NOT_IMPLEMENTATION() {
        return GDT_NOT_IMPLEMENTATION;
    }

    @NotNull
    public final StatusEntity getGDT_PARAMS_NULL_WARNING() {
        return GDT_PARAMS_NULL_WARNING;
    }


    @NotNull
    public final StatusEntity getHANDLE_DATA_FAILED() {
        return HANDLE_DATA_FAILED;
    }

    public final int getINIT_ERROR() {
        return INIT_ERROR;
    }

    @NotNull
    public final StatusEntity getINIT_ERROR_NO_APP_ID() {
        return INIT_ERROR_NO_APP_ID;
    }

    public final int getINIT_ERROR_REQUEST_STS_ERROR() {
        return INIT_ERROR_REQUEST_STS_ERROR;
    }

    public final int getINIT_ERROR_REQUEST_STS_SERVER_DATA_ERROR() {
        return INIT_ERROR_REQUEST_STS_SERVER_DATA_ERROR;
    }

    public final int getINIT_ERROR_REQUEST_STS_SERVER_ERROR_CODE() {
        return INIT_ERROR_REQUEST_STS_SERVER_ERROR_CODE;
    }

    public final int getINIT_ERROR_RESP_DEAL_ERROR() {
        return INIT_ERROR_RESP_DEAL_ERROR;
    }

    @NotNull
    public final StatusEntity getINIT_HANDLE_DATA_FAILED() {
        return INIT_HANDLE_DATA_FAILED;
    }

    @NotNull
    public final StatusEntity getINIT_NOT_YET() {
        return INIT_NOT_YET;
    }

    @NotNull
    public final StatusEntity getINIT_SUCCESS() {
        return INIT_SUCCESS;
    }

    @NotNull
    public final StatusEntity getPROPERTY_ERROR() {
        return PROPERTY_ERROR;
    }

    @NotNull
    public final StatusEntity getRECORD_ERROR() {
        return RECORD_ERROR;
    }

    public final int getSDK_CODE_ERROR() {
        return SDK_CODE_ERROR;
    }

    static {
        // Success uses 0 and not-yet-initialized uses -1, both outside the positive error codes,
        // so the sign alone separates them from every failure code here.
        INIT_SUCCESS = new StatusEntity(0, "success");
        INIT_NOT_YET = new StatusEntity(-1, "sdk has not been initialized yet! ");
    }
}
