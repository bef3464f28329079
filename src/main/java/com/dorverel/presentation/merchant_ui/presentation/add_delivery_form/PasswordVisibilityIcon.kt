/*
 * Draws the password visibility icon from the form state, tinted with the theme's primary colour.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HideSource
import androidx.compose.material.icons.sharp.RemoveRedEye
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.dorverel.presentation.compose.ui.theme.primary

@Composable
private fun PasswordVisibilityIcon(
    state: AddDeliveryFormState
) {
    // The choice reads only isPasswordMask: true gives the eye icon and false gives the hide icon,
    // and the icon updates when that flag changes.
    Icon(
        imageVector = if (state.isPasswordMask) Icons.Sharp.RemoveRedEye else Icons.Filled.HideSource,
        contentDescription = null,
        tint = primary
    )
}
