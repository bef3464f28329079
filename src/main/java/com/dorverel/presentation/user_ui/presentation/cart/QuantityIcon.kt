/*
 * Draws the icon for a cart item's decrease control, and the icon's shape depends on the item's
 * current quantity.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorverel.domain.model.user.menu.MenuItem

private class QuantityIcon(val currentItem: MenuItem) {
    @Composable
    operator fun invoke() {
        // Only a qty of exactly 1 picks DeleteForever. A qty of 2 or more, 0, or a negative value
        // all show Remove, tinted black.
        Icon(
            imageVector = if (currentItem.qty == 1) Icons.Filled.DeleteForever else Icons.Filled.Remove,
            contentDescription = "",
            tint = Color.Black
        )
    }
}
