/*
 * Holds four fixed icons for the quantity controls of a side-dish item: black Add icons, and
 * Remove icons in black at 30 percent alpha. Fields 3 and 4 draw the same as fields 1 and 2. The
 * bare Modifier leaves sizing to Icon's default.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsListItemSideDishKt {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Add,
            contentDescription = "",
            modifier = Modifier,
            tint = Color.Black
        )
    }
    /**
     * An alpha of 0.3 makes the remove icon look faded next to the fully black add icon.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Remove,
            contentDescription = "",
            modifier = Modifier,
            tint = Color.Black.copy(alpha = .3f)
        )
    }
    internal val lambda_3: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Add,
            contentDescription = "",
            modifier = Modifier,
            tint = Color.Black
        )
    }
    internal val lambda_4: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Remove,
            contentDescription = "",
            modifier = Modifier,
            tint = Color.Black.copy(alpha = .3f)
        )
    }
}
