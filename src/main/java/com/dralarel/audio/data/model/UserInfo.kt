/*
 * Account and quota data; member_until is nullable, and download_limit defaults to 1, not 0.
 */
package com.dralarel.audio.data.model

data class UserInfo(
    val id: String = "",
    val username: String = "",
    val is_member: Boolean = false,
    val member_until: String? = null,
    val download_remaining: Int = 0,
    val download_limit: Int = 1
)
