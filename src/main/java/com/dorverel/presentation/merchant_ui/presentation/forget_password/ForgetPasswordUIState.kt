/*
 * Immutable state for the forget-password screen: loading and error flags, a validated email field
 * and confirm-dialog visibility.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.FormField

data class ForgetPasswordUIState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
    // Valid when longer than five characters and containing both '@' and '.'
    val email: FormField<String> = FormField("") {
        it.length > 5 && it.contains("@") && it.contains(".")
    },
    val showConfirmDialog: Boolean = false
) : UiState() {
    // Checks only isLoading, so an invalid email still enables the button.
    fun enableResetButton(): Boolean = !isLoading
}
