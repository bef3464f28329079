/*
 * Draws the confirm-password visibility icon from the form state, tinted with the theme's primary
 * colour.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HideSource
import androidx.compose.material.icons.sharp.RemoveRedEye
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.dorverel.presentation.compose.ui.theme.primary

@Composable
private fun ConfirmPasswordVisibilityIcon(
    state: AddDeliveryFormState
) {
    // The eye icon shows while isConfirmPasswordMask is true and the hide icon shows when it is
    // false, so the picture follows the state on each recomposition.
    Icon(
        imageVector = if (state.isConfirmPasswordMask) Icons.Sharp.RemoveRedEye else Icons.Filled.HideSource,
        contentDescription = null,
        tint = primary
    )
}
