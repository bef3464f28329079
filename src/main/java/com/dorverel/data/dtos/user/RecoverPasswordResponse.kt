/*
 * Password recovery response with a nullable code and message that default to 0 and an empty
 * string.
 */
package com.dorverel.data.dtos.user

data class RecoverPasswordResponse(
    val code: Int? = 0,
    val message: String? = ""
)
