/*
 * Favorites result holding a SongFile list, empty by default, plus a total count.
 */
package com.dralarel.audio.data.model

data class FavoritesResponse(
    val success: Boolean,
    val files: List<SongFile> = emptyList(),
    val total: Int = 0
)
