/*
 * Draws a black back chevron whose direction follows the layout direction read from
 * LocalLayoutDirection, choosing between two otherwise identical Icon calls.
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
fun ExchangeCouponBalanceBackIcon() {
    // LayoutDirection has only Ltr and Rtl, so every right-to-left layout takes the else branch.
    val isLtr = LocalLayoutDirection.current == LayoutDirection.Ltr
    if (isLtr) {
        Icon(
            imageVector = Icons.Filled.ArrowBackIosNew,
            contentDescription = null,
            tint = Color.Black
        )
    } else {
        // Rotating 180 degrees points the chevron right, toward the start edge in right-to-left
        // layouts.
        Icon(
            imageVector = Icons.Filled.ArrowBackIosNew,
            contentDescription = null,
            modifier = Modifier.rotate(180f),
            tint = Color.Black
        )
    }
}
