/*
 * Plain data class, not Parcelable, holding a boolean data flag, a message, an integer status and
 * a timestamp string.
 */
package com.dorverel.domain.model.user.settings.delete_profile

data class DeleteAccountResponse(
    val data: Boolean = false,
    val message: String = "",
    val status: Int = 0,
    val timestamp: String = "",
)
