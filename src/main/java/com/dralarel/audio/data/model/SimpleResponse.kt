package com.dralarel.audio.data.model

/** Generic simple response */
data class SimpleResponse(
    val success: Boolean,
    val message: String? = null,
    val detail: String? = null
)
