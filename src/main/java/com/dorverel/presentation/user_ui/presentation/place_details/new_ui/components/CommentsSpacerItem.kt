/*
 * Adds a blank, white, full-width gap 16 dp tall between items of a lazy comments list.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.CommentsSpacerItem() {
    // The white background keeps the gap the same color as the white loading item, rather than
    // showing what lies behind the list.
    Spacer(
        Modifier
            .height(16.dp)
            .fillMaxWidth()
            .background(Color.White)
    )
}
