/*
 * Draws the ic_notifications_merchant drawable as a 25dp icon tinted white. Accessibility services
 * announce its contentDescription text. It takes no receiver, so any plain composable slot can use
 * it.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import com.dorverel.R

@Suppress("ktlint")
internal val lambda14: @Composable () -> Unit = {
    Icon(
        painter = painterResource(
            id = R.drawable.ic_notifications_merchant,
        ),
        contentDescription = "merchant notification",
        modifier = Modifier.size(
            size = 25.dp,
        ),
        tint = Color.White,
    )
}
