/*
 * Immutable snapshot of the forgotten-password screen: sheet visibility, the last recovery
 * response, and separate progress states for requesting recovery and changing the password.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import com.dorverel.data.dtos.user.RecoverPasswordResponse
import com.dorverel.presentation.compose.ui.shared.FormState

data class ForgetPasswordUiState(
    val sheetState: Boolean = false,
    val recoverPassword: RecoverPasswordResponse = RecoverPasswordResponse(),
    val recoverPasswordState: FormState = FormState.Idle,
    val changePasswordState: FormState = FormState.Idle,
)
