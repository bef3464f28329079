package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * The password field's eye: the icon shows whether the password is visible, and a tap reports the
 * flipped value.
 */
@Composable
fun PasswordToggle(passwordVisible: Boolean, onToggle: (Boolean) -> Unit) {
    IconButton(onClick = { onToggle(!passwordVisible) }) {
        Icon(if (passwordVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff, contentDescription = null)
    }
}
