/*
 * Renders one delivery settings screen label through the shared UiText composable, reading its
 * wording from string resources during composition.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

/**
 * White "add delivery" label with horizontal padding.
 */
internal object DeliverySettingsScreenLambda1 {
    @Composable
    operator fun invoke() {
        // Padding applies only left and right, 16 dp each, leaving vertical spacing to the caller.
        UiText(
            text = stringResource(R.string.add_delivery),
            color = Color.White,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
