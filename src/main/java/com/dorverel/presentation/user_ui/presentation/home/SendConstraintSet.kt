/*
 * Callback that snapshots the layout's current constraints by wrapping a clone of the scope's
 * container object in a RawConstraintSet. While either state is still null, the snapshot fills
 * both start and end. Once both are set, each call offers the snapshot to the channel with
 * trySend, which never suspends.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class SendConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        if (startState.value != null && endState.value != null) {
            channel.trySend(rawConstraintSet)
        } else { // Nothing set yet: use this set as both start and end
            startState.value = rawConstraintSet
            // End is given start's value, so both states hold the same snapshot instance.
            endState.value = startState.value
        }
    }
}
