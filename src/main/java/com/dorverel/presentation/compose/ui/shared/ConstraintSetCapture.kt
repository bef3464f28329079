/*
 * Snapshots the current constraints of a ConstraintLayout scope each time it is invoked, and
 * stores the snapshot in two shared states while either is still null or sends it to a channel
 * once both are set.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlin.Unit
import kotlinx.coroutines.channels.Channel

private class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    // The first snapshot seeds both states; later snapshots are sent through the channel.
    override fun invoke() {
        // The container is cloned so the stored set stays fixed when the scope's constraints are
        // later edited.
        val set = RawConstraintSet(scope.containerObject.clone())
        if (this.start.value != null && this.end.value != null) {
            this.channel.trySend(set)
        } else {
            this.start.value = set
            // Both states end up holding the same set object. trySend does not suspend, and its
            // result is ignored.
            this.end.value = this.start.value
        }
    }
}
