/*
 * Converts a login response DTO into its domain model, replacing each missing field with an empty
 * string or zero.
 */
package com.dorverel.data.mappers.user_mappers.login

import com.dorverel.data.dtos.user.login.login.UserLoginResponseDto
import com.dorverel.domain.model.user.login.login.UserLoginResponse

fun UserLoginResponseDto.toDomain(): UserLoginResponse {
    return UserLoginResponse(
        code = this.code ?: "",
        data = this.data ?: "",
        message = this.message ?: "",
        isOtpVerified = this.isOtpVerified ?: 0
    )
}
