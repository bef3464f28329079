/*
 * Provides two click modifiers: one runs the callback with no visual indication, the other is the
 * standard clickable with its default ripple.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // Remembered inside composed, so each element using the modifier keeps one interaction source
    // across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(interactionSource = interactionSource, indication = null) {
        onClick()
    }
}

/** The plain clickable, ripple included. */
fun Modifier.makeRippleClick(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
