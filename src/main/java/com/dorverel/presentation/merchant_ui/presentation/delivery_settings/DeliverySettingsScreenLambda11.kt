/*
 * Draws a slider thumb with the Material 3 defaults, overriding only the thumb and active track
 * colors with the theme's primary color.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorverel.presentation.compose.ui.theme.primary

/**
 * Slider thumb drawn in the primary color.
 */
internal object DeliverySettingsScreenLambda11 {
    @Composable
    operator fun invoke(sliderState: SliderState) {
        SliderDefaults.Thumb(
            interactionSource = remember {
                // remember keeps the same interaction source across recompositions, so the thumb's
                // press and drag state survives them.
                MutableInteractionSource()
            },
            colors = SliderDefaults.colors(
                thumbColor = primary,
                activeTrackColor = primary
            )
        )
    }
}
