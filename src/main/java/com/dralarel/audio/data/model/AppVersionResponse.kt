/*
 * Holds the server's update check result and flattens the latest release, together with the force
 * flag, into a VersionResponse.
 */
package com.dralarel.audio.data.model

data class AppVersionResponse(
    val success: Boolean,
    val has_update: Boolean = false,
    val force_update: Boolean = false,
    val latest: AppVersionLatest? = null,
) {
    /** 转换为 VersionResponse */
    fun toVersionResponse(): VersionResponse? {
        // Without details of the latest release there is nothing to convert, so the result is
        // null.
        val l = latest ?: return null
        return VersionResponse(
            success,
            l.version_code,
            l.version_name,
            force_update,
            l.download_url,
            l.changelog,
        )
    }
}
