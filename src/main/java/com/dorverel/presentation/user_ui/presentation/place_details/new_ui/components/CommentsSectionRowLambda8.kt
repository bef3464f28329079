/*
 * Shows a down-arrow icon button, centered across a lazy list item, that sends
 * OnClickExpandComments to the event callback held by the class. The operator invoke is a
 * LazyItemScope extension, so a caller needs both this object and that scope as receivers.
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

internal class CommentsSectionRowLambda8(
    private val onEvent: (UserPlaceDetailsEvent) -> Unit
) {
    /**
     * Composition only lays out the row; no event is sent until a click.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // The row spans the full width so centered arrangement puts the button in the middle.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Clicks are forwarded to onEvent as they come, one event per tap.
            IconButton(
                onClick = { onEvent(UserPlaceDetailsEvent.OnClickExpandComments) },
                content = { Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null) },
            )
        }
    }
}
