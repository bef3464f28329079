/*
 * Provides one lazy list item that draws a separator: a 16 dp gap, a divider line, then a second
 * 16 dp gap.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object CommentsSectionLambda10 {
    /**
     * Only the lower spacer is full width and filled white. The gap above the divider shows
     * whatever lies behind the item, while the gap below it is painted.
     */
    internal val lambda_10_: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
        HorizontalDivider()
        Spacer(
            Modifier
                .height(16.dp)
                .fillMaxWidth()
                .background(Color.White)
        )
    }
}
