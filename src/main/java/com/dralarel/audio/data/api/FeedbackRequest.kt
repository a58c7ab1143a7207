/*
 * Carries feedback text, where contact defaults to empty and type defaults to general.
 */
package com.dralarel.audio.data.api

data class FeedbackRequest(
    val content: String,
    val contact: String = "",
    val type: String = "general"
)
