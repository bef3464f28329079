/*
 * Callback that wraps the ConstraintLayout scope's cloned container object in a new
 * RawConstraintSet each time it runs, then routes it either into the start/end states or onto the
 * channel.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class MainContentConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
   private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
   private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val endConstraintSet = RawConstraintSet(
            scope.containerObject.clone()
        )
        // On a call where either state is still null, the snapshot becomes both start and end.
        // Once both states are set, every later snapshot is sent to the channel instead.
        if (start.value != null && end.value != null) {
            channel.trySend(endConstraintSet)
        } else {
            start.value = endConstraintSet
            // Because end is read from start after start is written, both states hold the same
            // snapshot object.
            end.value = start.value
        }
    }
}
