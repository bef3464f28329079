package com.dorverel.presentation.user_ui.presentation.comments

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * A lambda that captures snapshots of the ConstraintLayout's state.
 *
 * @property scope The ConstraintLayoutScope to capture the state from.
 * @property start The MutableState holding the start snapshot.
 * @property end The MutableState holding the end snapshot.
 * @property channel The Channel to send new snapshots to once both start and end are set.
 */
private class ConstraintLayoutSnapshotAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    /**
     * Captures the container's current constraints as a RawConstraintSet.
     */
    override fun invoke() {
        val newSnapshot = RawConstraintSet(scope.containerObject.clone())

        // Until both start and end are set, the snapshot becomes both, so the two states hold the
        // same set.
        if (start.value == null || end.value == null) {
            start.value = newSnapshot
            end.value = start.value

        } else {
            // trySend never suspends; if the channel is full or closed, this snapshot is not
            // delivered.
            channel.trySend(newSnapshot)
        }
    }
}
