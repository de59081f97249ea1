/*
 * Holds the credentials, endpoint, log store and project from an STS auth response, plus optional
 * reporting and SDK-init flags that the getters below turn into non-null booleans with fixed
 * defaults.
 */
package com.solnevik.yftracker.protobuf

data class StsAuthResponseDto(
    var sts_access_key_id: String?,
    var sts_access_key_secret: String?,
    var sts_token: String?,
    var endpoint: String?,
    var log_store: String?,
    var project: String?,
    private var is_report_event: Boolean? = null,
    private var is_report_active: Boolean? = null,
    private var is_report_asa: Boolean? = null,
    private var init_ocean_sdk: Boolean? = null,//是否初始化sdk
    private var init_tencent_sdk: Boolean? = null,//是否初始化sdk
    private var is_report_sdk_init_error: Boolean? = null,//上报初始化失败

    ) {
    /**
     * Only event reporting defaults to off when its flag is absent; the getters below default to
     * on, so a missing flag enables them.
     */
    val eventEnable: Boolean get() = is_report_event ?: false
    val activeEnable: Boolean get() = is_report_active ?: true
    val initOceanSdk: Boolean get() = init_ocean_sdk ?: true
    val initTencentSdk: Boolean get() = init_tencent_sdk ?: true
    val reportSdkInitError: Boolean get() = is_report_sdk_init_error ?: true
}
