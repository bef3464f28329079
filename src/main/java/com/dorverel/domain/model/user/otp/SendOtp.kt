/*
 * Holds one integer id, which defaults to zero when no value is given.
 */
package com.dorverel.domain.model.user.otp

data class SendOtp(
    val id: Int = 0
)
