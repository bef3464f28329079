/*
 * Copies a ConstraintLayout scope's container object into a raw constraint set. The first copy
 * goes into both the start and end states, and every later copy goes to the channel.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ListMenuItemLayoutSnapshot(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // Once both states are set, later snapshots go through the channel instead
        if(start.value != null && end.value != null)
            // trySend never suspends and its result is ignored, so a snapshot the channel refuses
            // is dropped.
            channel.trySend(constraintSet)
        else{
            start.value = constraintSet
            // If only one state was set, both are overwritten, and they end up holding the same
            // instance.
            end.value = start.value
        }
    }

}
