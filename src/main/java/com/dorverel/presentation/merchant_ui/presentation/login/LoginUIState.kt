/*
 * Parcelable login screen state with loading and error flags, an optional message, the remember-me
 * choice and two validated form fields.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import android.os.Parcelable

import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.FormField

import kotlinx.parcelize.Parcelize

/**
 * Both fields start empty; the username is valid once it is non-empty, and the password once it
 * has at least eight characters (length 7 fails, 8 passes).
 */
@Parcelize
data class LoginUIState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
    val username: FormField<String> = FormField(
        value = "",
        validation = {
            it.isNotEmpty()
        }
    ),
    val password: FormField<String> = FormField(
        value = "",
        validation = {
            it.length > 7
        }
    ),

    val rememberMe: Boolean = false
): UiState(), Parcelable
