/*
 * Bundles shared report fields, a mutable device list, user data and attribution settings into one
 * request.
 */
package com.solnevik.yftracker.protobuf

data class ActiveAppRequestDto(
    var common: Common,
    var devices: MutableList<DeviceData>,
    var user: User,
    var fusion_attr: FusionAttr
)
