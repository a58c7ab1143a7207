/*
 * Result of toggling a favorite; favorited defaults to false and message to empty.
 */
package com.dralarel.audio.data.model

data class FavoriteToggleResponse(
    val success: Boolean,
    val favorited: Boolean = false,
    val message: String = ""
)
