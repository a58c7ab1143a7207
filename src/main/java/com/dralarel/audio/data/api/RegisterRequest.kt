/*
 * Carries registration credentials, where email is optional and defaults to empty.
 */
package com.dralarel.audio.data.api

data class RegisterRequest(
    val username: String,
    val password: String,
    val email: String = ""
)
