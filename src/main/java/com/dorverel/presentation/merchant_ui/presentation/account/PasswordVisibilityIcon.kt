/*
 * Picks an icon image from what readPasswordMasked returns for a MutableState that
 * TogglePasswordMaskAction also writes, and draws it tinted with the theme primary colour.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HideSource
import androidx.compose.material.icons.sharp.RemoveRedEye
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorverel.presentation.compose.ui.theme.primary

private class PasswordVisibilityIcon(
    private val valueMasked: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector =
                if (readPasswordMasked(valueMasked)) {
                    Icons.Sharp.RemoveRedEye
                } else {
                    Icons.Filled.HideSource
                },
            contentDescription = null,
            tint = primary,
        )
    }
}
