/*
 * Releases result holding a list of Release entries plus a total count.
 */
package com.dralarel.audio.data.model

data class ReleasesResponse(
    val success: Boolean,
    val releases: List<Release> = emptyList(),
    val total: Int = 0
)
