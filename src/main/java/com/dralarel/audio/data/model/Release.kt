package com.dralarel.audio.data.model

/** Release with title, content and creation time */
data class Release(
    val id: String = "",
    val title: String = "",
    val content: String = "",
    val created_at: String = ""
)
