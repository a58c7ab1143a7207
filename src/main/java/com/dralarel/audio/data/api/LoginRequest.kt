/*
 * Pairs a username and password for a login request, both required.
 */
package com.dralarel.audio.data.api

data class LoginRequest(
    val username: String,
    val password: String
)
