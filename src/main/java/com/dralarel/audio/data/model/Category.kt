/*
 * Pairs a category's folder and name with its file count, which defaults to zero.
 */
package com.dralarel.audio.data.model

data class Category(
    val folder: String,
    val name: String,
    val file_count: Int = 0,
)
