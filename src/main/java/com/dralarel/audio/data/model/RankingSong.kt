package com.dralarel.audio.data.model

/** Ranking data (different stats) */
data class RankingSong(
    val filename: String = "",
    val folder: String = "",
    val play_count: Int = 0,
    val download_count: Int = 0,
    val favorite_count: Int = 0,
    val star: Int = 0,
    val score: Float = 0f
)
