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
    fun getEventEnable(): Boolean = is_report_event ?: false
    fun getActiveEnable(): Boolean = is_report_active ?: true
    fun getInitOceanSdk(): Boolean = init_ocean_sdk ?: true
    fun getInitTencentSdk(): Boolean = init_tencent_sdk ?: true
    fun getReportSdkInitError(): Boolean = is_report_sdk_init_error ?: true
}
