/*
 * Version check reply; success has no default, so every construction must supply it.
 */
package com.dralarel.audio.data.model

data class VersionResponse(
    val success: Boolean,
    val version_code: Int = 0,
    val version_name: String = "",
    val force_update: Boolean = false,
    val update_url: String = "",
    val changelog: String = ""
)
