/*
 * Converts a sign-up response DTO into the domain model, replacing each null field with an empty
 * string or an empty list.
 */
package com.dorverel.data.mappers.user_mappers.sign_up

import com.dorverel.data.dtos.user.sign_up.SignUpResponseDto
import com.dorverel.domain.model.user.sign_up.SignUpResponse

fun SignUpResponseDto.toDomain(): SignUpResponse {
    return SignUpResponse(
        token = this.token ?: "",
        message = this.message ?: "",
        timestamp = this.timestamp ?: "",
        error = this.error ?: emptyList()
    )
}
