/*
 * Turns a flow of Compose interactions from the address field into map-picker requests, firing the
 * callback only on a completed press.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

class AddressInputPressCollector(
    private val onMapPicker: () -> Unit
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // A Press or Cancel is skipped, so each finished tap opens the picker exactly once.
        if (value is PressInteraction.Release) {
            onMapPicker()
        }
    }
}
