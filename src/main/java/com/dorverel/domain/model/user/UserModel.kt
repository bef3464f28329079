/*
 * Holds a user's name and id, with isExclusivePartner stored as a Byte rather than a Boolean.
 */
package com.dorverel.domain.model.user

data class UserModel(
    val fullName: String = "",
    val id: Int = 0,
    val isExclusivePartner: Byte = 0,
)
