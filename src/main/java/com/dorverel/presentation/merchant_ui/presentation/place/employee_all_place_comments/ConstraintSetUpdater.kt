/*
 * A no-argument callback that snapshots the layout scope's current constraints, then either seeds
 * both the start and end states or, once both are set, queues the snapshot on the channel.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend does not suspend, so this callback can run outside a coroutine.
            channel.trySend(set)
        } else {
            // If either state is null, both are replaced with this one set, so every later call
            // takes the channel path.
            start.value = set
            end.value = start.value
        }
    }
}
