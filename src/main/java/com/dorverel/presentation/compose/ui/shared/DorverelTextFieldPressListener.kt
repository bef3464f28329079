package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

// Fires onClick when a press on the field is released
internal fun DorverelTextFieldPressListener(onClick: () -> Unit): FlowCollector<Interaction> =
    FlowCollector { interaction ->
        if (interaction is PressInteraction.Release) {
            // Only Release counts. A Press that ends in Cancel never fires onClick.
            onClick()
        }
    }
