/*
 * Renders the eye-style icon for the confirmation field, drawn from the same MutableState that
 * ConfirmMaskedToggle flips.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HideSource
import androidx.compose.material.icons.sharp.RemoveRedEye
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorverel.presentation.compose.ui.theme.primary

class ConfirmMaskedIcon(
    private val confirmMasked: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading confirmMasked.value during composition subscribes this icon, so each toggle
        // recomposes it.
        Icon(
            imageVector =
            if (confirmMasked.value)
                Icons.Sharp.RemoveRedEye
            else Icons.Filled.HideSource,
            contentDescription = null,
            tint = primary
        )
    }
}
