/*
 * Carries an authentication reply from the server; any field it omits falls back to these
 * defaults, such as a download limit of one.
 */
package com.dralarel.audio.data.model

data class AuthResponse(
    val success: Boolean,
    val token: String? = null,
    val user_id: String? = null,
    val id: String? = null,
    val username: String? = null,
    val is_member: Boolean = false,
    val member_until: String? = null,
    val download_remaining: Int = 0,
    val download_limit: Int = 1,
    val message: String? = null,
    val detail: String? = null,
)
