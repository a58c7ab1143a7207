/*
 * Agreement text, version and update time, each defaulting to an empty string.
 */
package com.dralarel.audio.data.model

data class UserAgreement(
    val title: String = "",
    val content: String = "",
    val version: String = "",
    val updated_at: String = ""
)
