/*
 * Loads a drawable through painterResource and draws it as a single tinted icon in a card's
 * column, with no state or callbacks.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorverel.R

/**
 * Card content showing the white print icon.
 */
internal object DeliverySettingsScreenLambda14 {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Modifier order matters: the 8 dp padding wraps the 24 dp size, so the icon takes 40 dp
        // square and its artwork stays 24 dp.
        Icon(
            painter = painterResource(id = R.drawable.ic_print_delivery),
            contentDescription = "arrow down", modifier = Modifier
                .padding(8.dp)
                .size(24.dp), tint = Color.White
        )
    }
}
