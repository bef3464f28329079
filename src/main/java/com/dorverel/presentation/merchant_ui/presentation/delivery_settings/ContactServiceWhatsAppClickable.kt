/*
 * Gives a Modifier that, on click, sends the contact-service event to the view model and shows no
 * press indication.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal fun Modifier.contactServiceWhatsAppClickable(viewModel: DeliverySettingsViewModel) =
    composed {
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = ContactServiceWhatsAppLambda(viewModel)
        )
    }
