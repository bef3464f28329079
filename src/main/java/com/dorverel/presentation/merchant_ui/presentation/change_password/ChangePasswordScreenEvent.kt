/*
 * Defines the closed set of user actions on the change-password screen, each carrying any typed
 * text or the Android Context it needs.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import android.content.Context
import com.dorverel.base.UiEvent

/**
 * Because the class is sealed, a `when` over these events can cover every subtype without an else
 * branch, so adding a subtype forces each such exhaustive handler to be updated.
 */
sealed class ChangePasswordScreenEvent : UiEvent() {

    data object OnClickBack: ChangePasswordScreenEvent()

    data object OnPasswordChangeSuccess: ChangePasswordScreenEvent()

    data class OnClickOpenWhatsApp(
        val context: Context
    ): ChangePasswordScreenEvent()

    data class OnCodeChange(
        val code: String
    ): ChangePasswordScreenEvent()

    data class OnPasswordChange(
        val password: String
    ): ChangePasswordScreenEvent()

    data class OnPasswordConfirmationChange(
        val passwordConfirmation: String
    ): ChangePasswordScreenEvent()

    data class OnClickChangePassword(
        val context: Context
    ): ChangePasswordScreenEvent()
}
