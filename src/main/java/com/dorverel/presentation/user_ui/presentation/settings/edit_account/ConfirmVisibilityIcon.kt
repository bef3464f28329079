/*
 * Builds the trailing icon for the confirm field's mask toggle, shown in gray and without a
 * content description.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HideSource
import androidx.compose.material.icons.sharp.RemoveRedEye
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/**
 * The flag is read inside the returned lambda, so Compose redraws the icon when the flag changes:
 * true shows the eye icon and false shows the hide icon.
 */
private fun confirmVisibilityIcon(
    confirmMasked: MutableState<Boolean>
): @Composable () -> Unit = {
    Icon(
        imageVector = if (confirmMasked.value) Icons.Sharp.RemoveRedEye else Icons.Filled.HideSource,
        tint = Color.Gray,
        contentDescription = null
    )
}
