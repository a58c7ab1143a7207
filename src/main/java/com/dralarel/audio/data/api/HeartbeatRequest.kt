/*
 * Describes a device ping with its id, app version, version code, platform and model.
 */
package com.dralarel.audio.data.api

data class HeartbeatRequest(
    val device_id: String,
    val app_version: String,
    val version_code: Int,
    val platform: String = "android",
    val device_model: String = ""
)
