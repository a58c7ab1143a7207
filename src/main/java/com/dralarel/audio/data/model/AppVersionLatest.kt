package com.dralarel.audio.data.model

/** 服务端返回的最新版本信息 */
data class AppVersionLatest(
    val id: Int = 0,
    val version_name: String = "",
    val version_code: Int = 0,
    val platform: String = "android",
    val changelog: String = "",
    val download_url: String = "",
    val created_at: String = "",
)
