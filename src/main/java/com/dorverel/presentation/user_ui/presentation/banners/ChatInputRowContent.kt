/*
 * Draws a top-aligned, wrap-content row with two tappable icons: a gray face icon and, after it, a
 * yellow send arrow. Invoking an instance as a composable builds the row. The face icon's click
 * handler is a ChatInputClickAction made from the keyboard controller and the Boolean state. The
 * send icon's handler is a ChatInputSendAction that gets those same two objects plus the UI state,
 * context, event callback and focus manager.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Face
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow

/**
 * Holds only what the two click handlers are built from, so the row's behaviour depends on what
 * the caller passes in.
 */
private class ChatInputRowContent(
    private val controller: SoftwareKeyboardController?,
    private val state: MutableState<Boolean>,
    private val uiState: UserBannerUiState,
    private val context: Context,
    private val onEvent: (UserBannerUIEvents) -> Unit,
    private val focusManager: FocusManager
) {
    @Composable
    operator fun invoke() {
        // Children are placed in call order, face first. The send icon's modifiers run rotate,
        // padding, clickable, then scale(-1f, 1f), so the flip touches only the drawn arrow, while
        // the rotation also covers the padding and the touch area.
        Row(
            modifier = Modifier.wrapContentSize(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // remember keyed on controller and state keeps the same handler object across
            // recompositions. It builds a new one only when either reference changes.
            val faceClickAction: () -> Unit = remember(controller, state) {
                ChatInputClickAction(controller, state)
            }
            // The end padding is applied outside clickable, so the gap before the send icon does
            // not respond to taps.
            Icon(
                imageVector = Icons.Filled.Face,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = SMALL_MARGIN)
                    .clickable(onClick = faceClickAction),
                tint = Color.Gray
            )
            // Rotated by 180 degrees, then mirrored horizontally
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Send,
                contentDescription = null,
                modifier = Modifier
                    .rotate(180f)
                    .padding(start = SMALL_MARGIN)
                    .clickable(
                        onClick = ChatInputSendAction(
                            uiState = uiState,
                            context = context,
                            controller = controller,
                            state = state,
                            onEvent = onEvent,
                            focusManager = focusManager
                        )
                    ).scale(-1f, 1f),
                tint = yellow
            )
        }
    }
}
