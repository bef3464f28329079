/*
 * Renders a black ArrowBackIosNew icon, unrotated in left-to-right layouts and turned 180 degrees
 * otherwise, with no click handling of its own.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun ReceiptViewBackIcon() {
    // Only Ltr is checked; any other direction, which can only be Rtl, triggers the rotation.
    val isLtr = LocalLayoutDirection.current == LayoutDirection.Ltr
    if (isLtr) {
        Icon(
            imageVector = Icons.Filled.ArrowBackIosNew,
            contentDescription = null,
            tint = Color.Black
        )
    } else {
        // Tint stays Color.Black in both branches, so the icon ignores the theme's content color.
        Icon(
            imageVector = Icons.Filled.ArrowBackIosNew,
            contentDescription = null,
            modifier = Modifier.rotate(180f),
            tint = Color.Black
        )
    }
}
