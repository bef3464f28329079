/*
 * Draws a small icon button that flips a masked flag shared with the password field. The flag is a
 * caller-owned MutableState, so flipping it recomposes this icon and any field that reads the same
 * state.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HideSource
import androidx.compose.material.icons.sharp.RemoveRedEye
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.theme.primary

@Composable
fun PasswordVisibilityToggle(valueMasked: MutableState<Boolean>) {

    // The transparent container leaves only the primary-tinted icon visible.
    val colors = IconButtonDefaults.iconButtonColors(
        containerColor = Color.Transparent,
        contentColor = primary,
    )

    // Each click negates the flag, so two clicks restore the starting state.
    IconButton(
        onClick = {
            valueMasked.value = !valueMasked.value
        },
        modifier = Modifier
            .size(18.dp),
        colors = colors
    ) {
        // While the value is masked (true) the eye icon is shown to offer revealing it; once it is
        // visible the hide icon is shown.
        Icon(
            imageVector = if (valueMasked.value) Icons.Sharp.RemoveRedEye else Icons.Filled.HideSource,
            contentDescription = null,
            tint = primary
        )
    }
}
