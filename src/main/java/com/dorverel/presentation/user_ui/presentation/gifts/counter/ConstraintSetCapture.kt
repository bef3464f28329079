package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * trySend never suspends, so a later capture is lost if channel is full or closed.
 */
internal class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) :
    () -> Unit {
    override fun invoke() {
        // Snapshot of the container's current constraints.
        val capturedConstraints =
            RawConstraintSet(scope.containerObject.clone())

        // First capture: store it as both the start and end state.
        if (start.value == null || end.value == null) {
            start.value = capturedConstraints
            // end gets the very same snapshot object as start, not a separate copy.
            end.value = start.value
        } else {
            // Later captures are sent on as the new target state.
            channel.trySend(capturedConstraints)
        }
    }
}
