/*
 * Snapshots the scope's current container into a RawConstraintSet on each invocation, cloning it
 * so later edits to the container don't alter the snapshot.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

public class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val finishedSet = RawConstraintSet(scope.containerObject.clone())
        // While either state is null, both receive the same snapshot; once both are set, every
        // later snapshot goes to the channel.
        if (start.value != null && end.value != null) {
            // trySend never suspends; a value the channel cannot accept is dropped.
            channel.trySend(finishedSet)
        } else {
            start.value = finishedSet
            end.value = start.value
        }
    }
}
