/*
 * Holds the password recovery screen's state: the channel choice, an email or phone with validity
 * flags, a new password pair with visibility toggles, a resend countdown and a one-time code
 * field, all Parcelable via @Parcelize.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.FormField
import com.dorverel.presentation.compose.ui.shared.StateModel
import com.dorverel.presentation.user_ui.presentation.otp.formatToTime
import kotlinx.parcelize.Parcelize

/**
 * Defaults describe the screen before any input; the otp validation accepts exactly four
 * characters that are all digits, so "0427" passes while "427" or "04a7" fails.
 */
@Parcelize
data class ForgetPasswordState(
  val screenState: StateModel = StateModel(),
  val switchToEmail: Boolean = false,
  val moveToEnterCode: Boolean = false,
  val switchToEnterPassword: Boolean = false,
  val email: String = "",
  val isValidEmail: Boolean = true,
  val newPassword: String = "",
  val newPasswordConfirmation: String = "",
  val arePasswordsValid: Boolean = false,
  val isNumberSaudi: Boolean = true,
  val phone: String = "",
  val isPhoneNumberValid: Boolean = true,
  val showPassword: Boolean = false,
  val showPasswordConfirmation: Boolean = false,
  val resendActivationCodeTimer: Long = 0,
  val otp: FormField<String> = FormField(
    value = "",
    validation = { value ->
      value.length == 4 && value.all { it.isDigit() }
    }
  )
) : UiState(), Parcelable {
  
  // Recomputed on each read by passing resendActivationCodeTimer to formatToTime as milliseconds.
  val formattedTimer: String get() = formatToTime(milliseconds = resendActivationCodeTimer)
  
}
