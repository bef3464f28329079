/*
 * Holds the change-password screen's parcelable state: loading and error flags, an optional error
 * message, three validated form fields and the success-dialog flag.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.FormField
import kotlinx.parcelize.Parcelize

/**
 * Every field starts empty. The code is valid from four characters, so "1234" passes and "123"
 * fails; both password fields need six or more.
 */
@Parcelize
data class ChangePasswordUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
    val code: FormField<String> = FormField(value = "", validation = { text: String -> text.length > 3 }),
    val password: FormField<String> = FormField(value = "", validation = { text: String -> text.length > 5 }),
    val passwordConfirmation: FormField<String> = FormField(value = "", validation = { text: String -> text.length > 5 }),
    val showSuccessDialog: Boolean = false
) : UiState(), Parcelable {

    // Depends only on isLoading, so field validity plays no part in enabling the button.
    fun enableChangePasswordButton() = !isLoading
}
