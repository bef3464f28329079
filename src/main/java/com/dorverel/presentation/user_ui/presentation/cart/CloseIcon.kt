/*
 * Draws the default material Close icon tinted gray as a parameterless composable lambda.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * With a null contentDescription, accessibility services get no label for this icon.
 */
val closeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = null,
        tint = Color.Gray
    )
}
