/*
 * Draws the password visibility icon from a shared mask flag: a sharp eye icon while the flag is
 * true and a hide-source icon otherwise, always gray.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HideSource
import androidx.compose.material.icons.sharp.RemoveRedEye
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

@Composable
internal fun PasswordVisibilityIcon(valueMasked: MutableState<Boolean>) {
    // With a null contentDescription, accessibility services treat this icon as decorative.
    Icon(
        imageVector = if (valueMasked.value)
            Icons.Sharp.RemoveRedEye
        else
            Icons.Filled.HideSource,
        contentDescription = null,
        tint = Color.Gray
    )
}
