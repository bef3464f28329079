/*
 * Draws a full-width, rounded button in the Secondary colour inside a lazy list item, with the
 * caller providing its label as row content. Each click emits CartEvent.NavigateToPlaceDetails.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.theme.Secondary

@Composable
fun LazyItemScope.PlaceDetailsButtonItem(
    onEvent: (CartEvent) -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    val colors = ButtonDefaults.buttonColors(containerColor = Secondary)
    val shape = RoundedCornerShape(10.sdp)
    // Padding comes before fillMaxWidth, so the button fills only the width left after the 16 sdp
    // inset on each side.
    val modifier = Modifier
        .padding(16.sdp)
        .fillMaxWidth()
    Button(
        onClick = remember(onEvent) { NavigateToPlaceDetailsAction(onEvent) },
        modifier = modifier,
        shape = shape,
        colors = colors,
        content = content
    )
}
