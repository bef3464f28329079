/*
 * Reply to a phone-based password reset: the phone, an id and a message.
 */
package com.dorverel.domain.model.user.forget_password

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForgetPasswordPhoneResponse(
    val phone: String = "",
    val id: Int = 0,
    val message: String = ""
) : Parcelable
