/*
 * Captures the scope's current constraints after composition. The first capture seeds both the
 * start and end states, and every later capture is offered to the channel.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetSnapshot(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val scope = scope
        // Cloning means later changes to the scope leave the captured set unchanged.
        val currentConstraints = RawConstraintSet(scope.containerObject.clone())
        val start = start
        val end = end
        if (start.value == null || end.value == null) {
            start.value = currentConstraints
            end.value = start.value
        } else channel.trySend(currentConstraints)
    }
}
