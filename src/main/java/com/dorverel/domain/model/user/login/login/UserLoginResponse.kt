/*
 * Parcelable login result with code, data and message strings, plus an isOtpVerified flag
 * defaulting to 0.
 */
package com.dorverel.domain.model.user.login.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserLoginResponse(
    val code: String = "",
    val data: String = "",
    val message: String = "",
    val isOtpVerified:Int=0
) : Parcelable
