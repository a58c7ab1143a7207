/*
 * File listing result with SongFile entries, a total count and an optional nullable message.
 */
package com.dralarel.audio.data.model

data class FilesResponse(
    val success: Boolean,
    val files: List<SongFile> = emptyList(),
    val total: Int = 0,
    val message: String? = null
)
