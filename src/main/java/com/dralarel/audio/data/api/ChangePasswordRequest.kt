/*
 * Holds the old and new password strings for a password change request.
 */
package com.dralarel.audio.data.api

data class ChangePasswordRequest(
    val old_password: String,
    val new_password: String
)
