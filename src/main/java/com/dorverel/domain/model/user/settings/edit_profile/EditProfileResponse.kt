/*
 * Wraps updated profile info with a message, status code and timestamp.
 */
package com.dorverel.domain.model.user.settings.edit_profile

data class EditProfileResponse(
    val profileInfo: ProfileInfo = ProfileInfo(),
    val message: String = "",
    val status: Int = 0,
    val timestamp: String = ""
)
