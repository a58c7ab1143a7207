package com.dralarel.audio.data.model

// ========== 分类 ==========

data class CategoriesResponse(
    val success: Boolean,
    val categories: List<Category> = emptyList(),
)
