/*
 * Ranking result holding RankingSong entries, with type defaulting to "score".
 */
package com.dralarel.audio.data.model

data class RankingResponse(
    val success: Boolean,
    val songs: List<RankingSong> = emptyList(),
    val type: String = "score"
)
