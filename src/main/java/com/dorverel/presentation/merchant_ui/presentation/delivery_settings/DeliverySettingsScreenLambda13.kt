/*
 * Fills a card's column with one white-tinted icon loaded from a drawable resource through
 * painterResource. Has no state or callbacks.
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
 * Card content showing the white share icon.
 */
internal object DeliverySettingsScreenLambda13 {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Padding is applied before size, so the icon draws at 24 dp inside an 8 dp margin, taking
        // 40 dp on each side in all.
        Icon(
            painter = painterResource(id = R.drawable.ic_share_delivery),
            contentDescription = "arrow down", modifier = Modifier
                .padding(8.dp)
                .size(24.dp), tint = Color.White
        )
    }
}
