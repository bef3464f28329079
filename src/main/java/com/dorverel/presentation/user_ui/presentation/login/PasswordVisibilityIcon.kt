/*
 * Trailing password-field button that toggles the shared showPassword flag. While the password is
 * shown, it offers a hide action with the VisibilityOff icon; otherwise it offers a show action
 * with the Visibility icon.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class PasswordVisibilityIcon(
    private val showPassword: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Reading showPassword.value here makes this recompose when either action flips the flag.
        // remember, keyed on showPassword, keeps one action object per state instance.
        if (showPassword.value)
            IconButton(
                onClick = remember(showPassword) { HidePasswordAction(showPassword) })
            {
                Icon(
                    imageVector = Icons.Default.VisibilityOff,
                    contentDescription = ""
                )
            }
        else IconButton(
            onClick = remember(showPassword) { ShowPasswordAction(showPassword) })
        {
            Icon(imageVector = Icons.Default.Visibility, contentDescription = "")
        }
    }

}
