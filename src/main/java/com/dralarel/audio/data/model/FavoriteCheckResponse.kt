package com.dralarel.audio.data.model

// ========== 收藏 ==========

data class FavoriteCheckResponse(
    val success: Boolean,
    val favorited: List<String> = emptyList(),
)
