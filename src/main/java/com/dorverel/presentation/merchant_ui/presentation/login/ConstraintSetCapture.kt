/*
 * Each call takes a snapshot of the scope's current container object as a RawConstraintSet. The
 * two MutableState holders and the channel are shared with the caller. While either state is still
 * null, a snapshot fills both. After that, snapshots go to the channel.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot seeds both states; later ones are queued on the channel.
        if (start.value == null || end.value == null) {
            start.value = set
            // This reads back the value just assigned, so start and end hold the same snapshot
            // instance.
            end.value = start.value
        } else {
            // trySend never suspends. If the channel refuses the set, the failure result is
            // ignored and that snapshot is dropped.
            channel.trySend(set)
        }
    }
}
