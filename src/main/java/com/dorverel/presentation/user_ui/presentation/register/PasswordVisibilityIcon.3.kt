package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HideSource
import androidx.compose.material.icons.sharp.RemoveRedEye
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class PasswordVisibilityIcon(
    private val confirmMasked: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        // Shows the eye icon while the text is masked and the hide icon once it is revealed. The
        // null description marks it decorative for accessibility.
        Icon(
            imageVector = if (confirmMasked.value) Icons.Sharp.RemoveRedEye else Icons.Filled.HideSource,
            contentDescription = null,
            tint = Color.Gray
        )
    }
}
