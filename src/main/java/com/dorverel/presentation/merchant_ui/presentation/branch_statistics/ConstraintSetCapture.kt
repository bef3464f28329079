/*
 * Takes a snapshot of the layout scope's constraint container as a RawConstraintSet each time it
 * is invoked. The first snapshot is stored in both start and end, so the two states hold the same
 * instance. Every later call, once both are set, sends its snapshot to the channel instead.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // A clone of the scope's container is wrapped here, not the container object itself.
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // Once both sets exist, further snapshots go through the channel; the first one seeds both
        if (start.value != null && end.value != null) {
            // trySend does not suspend, so this plain invoke can hand the set to whatever reads
            // the channel.
            channel.trySend(rawConstraintSet)
        } else {
            start.value = rawConstraintSet
            end.value = start.value
        }
    }
}
