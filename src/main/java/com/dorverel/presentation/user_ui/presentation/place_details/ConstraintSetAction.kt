/*
 * Snapshots a ConstraintLayoutScope's constraints. The first call stores the snapshot in both
 * start and end; later calls send it on the channel.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetAction(
    private val scope:ConstraintLayoutScope,
    private val start:MutableState<RawConstraintSet?>,
    private val end:MutableState<RawConstraintSet?>,
    private val channel:Channel<RawConstraintSet>
):()->Unit {

    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend never suspends, so a full or closed channel drops this snapshot.
            channel.trySend(set)
        } else {
            start.value = set
            end.value = start.value
        }
    }
}
