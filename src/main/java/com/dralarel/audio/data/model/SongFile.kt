/*
 * Song file metadata; every field is defaulted, so it can be built without arguments.
 */
package com.dralarel.audio.data.model

data class SongFile(
    val id: String = "",
    val name: String = "",
    val filename: String = "",
    val folder: String = "",
    val size: Long = 0L,
    val size_formatted: String = "",
    val format: String = "",
    val url: String = ""
)
