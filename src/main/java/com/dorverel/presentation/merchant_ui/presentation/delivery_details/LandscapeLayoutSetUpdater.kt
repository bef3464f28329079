/*
 * Snapshots the scope's current constraints as a raw set and either seeds the start and end states
 * or queues the snapshot on a channel.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class LandscapeLayoutSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val channel: Channel<ConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Cloning the container object keeps this snapshot fixed when the scope is edited later.
        val set = RawConstraintSet(scope.containerObject.clone())
        // Once both sets exist, later sets are queued on the channel.
        if (start.value != null && end.value != null) {
            channel.trySend(set)
        } else {
            // If either state is still null, both are overwritten with this one snapshot, so start
            // and end point at the same set.
            start.value = set
            end.value = start.value
        }
    }
}
