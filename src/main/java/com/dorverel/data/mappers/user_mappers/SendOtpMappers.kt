/*
 * Maps the send-OTP response to SendOtp, keeping only its id, where null becomes 0.
 */
package com.dorverel.data.mappers.user_mappers

import com.dorverel.data.dtos.user.send_otp.SendOtpDto
import com.dorverel.domain.model.user.otp.SendOtp

fun SendOtpDto.toSendOtp() : SendOtp {
    return SendOtp(
        id = id ?: 0
    )
}
