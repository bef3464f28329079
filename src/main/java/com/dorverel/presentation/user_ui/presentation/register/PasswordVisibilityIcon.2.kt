package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HideSource
import androidx.compose.material.icons.sharp.RemoveRedEye
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class PasswordVisibilityIcon(
    private val valueMasked: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Shows the eye icon while the value is masked and the hide icon once revealed. It has no
        // content description.
        Icon(
            imageVector = if (valueMasked.value)
                Icons.Sharp.RemoveRedEye
            else
                Icons.Filled.HideSource,
            contentDescription = null,
            tint = Color.Gray
        )
    }
}
