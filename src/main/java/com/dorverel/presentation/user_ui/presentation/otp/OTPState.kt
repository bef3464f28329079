package com.dorverel.presentation.user_ui.presentation.otp

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.FormField
import kotlinx.parcelize.Parcelize

/**
 * State of the OTP screen: the phone number (country code to local part), the typed code, the
 * resend countdown in seconds and the loading/error flags that OTPViewModel sets.
 */
@Parcelize
data class OTPState(
    val showOTPContent: Boolean = false,
    val isNumberSaudi: Boolean = true,
    val phone: FormField<Pair<String, String>> = FormField(
        value = "966" to "",
        validation = { (code, number) -> number.all { it.isDigit() } && number.length == if (code == "966") 9 else 10 }
    ),
    val otp: FormField<String> = FormField(
        value = "",
        validation = { value -> value.length == 4 && value.all { it.isDigit() } }
    ),
    val currentUserPhone: String = "",
    val otpID: Int = 0,
    val resendActivationCodeTimer: Long = 0,
    val loadingPrimary: Boolean = false,
    val screenError: Boolean = false,
    val screenErrorMessage: String? = null,
) : UiState(), Parcelable {
    val isLoading: Boolean get() = loadingPrimary
    val isError: Boolean get() = screenError
    val error: String? get() = screenErrorMessage
    val formattedTimer: String get() = formatToTime(milliseconds = resendActivationCodeTimer)
    // The next cell to be typed into.
    val selectedOtpIndex: Int get() = otp.value.length
}

/**
 * Formats the resend countdown as mm:ss. Its callers count it down once a second from 180, so the
 * value is read as seconds.
 */
fun formatToTime(milliseconds: Long): String = "%02d:%02d".format(milliseconds / 60, milliseconds % 60)
