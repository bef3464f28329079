/*
 * Draws a centered down-arrow button that asks for the comment list to be expanded. The class
 * stores the event callback, and its composable invoke, callable only where a LazyItemScope
 * receiver is in scope, builds the row.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

/**
 * onEvent is only called from the click handler, never during composition.
 */
internal class CommentsSectionRowLambda10(
    private val onEvent: (UserPlaceDetailsEvent) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // fillMaxWidth lets Arrangement.Center place the button mid-item; a content-wide row would
        // leave nothing to center.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Each tap sends one OnClickExpandComments; repeated taps send it again.
            IconButton(
                onClick = { onEvent(UserPlaceDetailsEvent.OnClickExpandComments) },
                content = { Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null) },
            )
        }
    }
}
