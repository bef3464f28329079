/*
 * Converts the forgot-password phone response DTO to its domain model, turning a null phone or
 * message into "" and a null id into 0.
 */
package com.dorverel.data.mappers.user_mappers.forget_password

import com.dorverel.data.dtos.user.forget_password.ForgetPasswordPhoneResponseDto
import com.dorverel.domain.model.user.forget_password.ForgetPasswordPhoneResponse

fun ForgetPasswordPhoneResponseDto.toDomain(): ForgetPasswordPhoneResponse {
    return ForgetPasswordPhoneResponse(
        phone = phone ?:"",
        id = id ?:0,
        message = message ?:""
    )
}
