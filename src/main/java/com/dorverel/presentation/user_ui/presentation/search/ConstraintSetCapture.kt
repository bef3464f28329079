/*
 * Each call snapshots the scope's container into a RawConstraintSet. The snapshot either fills the
 * shared start and end states or is sent on the channel, so whoever reads the channel gets every
 * snapshot after the first.
 */
package com.dorverel.presentation.user_ui.presentation.search

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintSetCapture(
    val scope: ConstraintLayoutScope,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override operator fun invoke() {
        val constraints = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot seeds both states; later snapshots go through the channel.
        if (start.value == null || end.value == null) {
            start.value = constraints
            // End takes the very same instance as start, so both states begin equal.
            end.value = start.value
        } else {
            // trySend never suspends. If the channel is full or closed, this snapshot is silently
            // dropped.
            channel.trySend(element = constraints)
        }
    }
}
