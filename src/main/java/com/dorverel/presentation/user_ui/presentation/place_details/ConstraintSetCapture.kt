/*
 * Callback that turns the scope's current constraint container into a raw constraint set. The
 * start and end states act as a pair, and the channel delivers later snapshots to its reader.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Cloning keeps the snapshot fixed while the scope's container goes on changing.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot seeds both states; later ones are sent through the channel.
        if (start.value != null && end.value != null) {
            // trySend never suspends, so the snapshot is dropped if the channel cannot take it.
            channel.trySend(constraintSet)
        } else {
            start.value = constraintSet
            // Both states get the same instance. If only one was null, both are overwritten.
            end.value = start.value
        }
    }
}
