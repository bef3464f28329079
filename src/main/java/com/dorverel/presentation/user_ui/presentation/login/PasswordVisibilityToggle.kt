/*
 * Icon button that toggles a caller-owned MutableState<Boolean>; writing the state triggers
 * recomposition, which swaps the icon.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.dorverel.R

class PasswordVisibilityToggle(private val showPassword: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // When the flag is true, the eye icon is shown, and tapping it sets the flag back to
        // false.
        if (showPassword.value) {
            IconButton(onClick = { showPassword.value = false }) {
                Icon(
                    painter = painterResource(id = R.drawable.visibility_eye_icon),
                    contentDescription = null
                )
            }
        } else {
            // When the flag is false, the crossed-out VisibilityOff icon is shown, and tapping it
            // sets the flag to true.
            IconButton(onClick = { showPassword.value = true }) {
                Icon(
                    Icons.Filled.VisibilityOff,
                    contentDescription = null
                )
            }
        }
    }
}
