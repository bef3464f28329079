/*
 * Copies the layout scope's current container object into a new RawConstraintSet each time it runs
 * and routes the copy by whether the start and end states are already filled.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val newSet = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot seeds both states; later ones are queued on the channel
        if (start.value != null && end.value != null) {
            // trySend never suspends. If the channel cannot take the set, the snapshot is dropped
            // and the failed result is ignored.
            channel.trySend(newSet)
        } else {
            // If only one of the two states is null, both are overwritten here. After the first
            // call, start and end hold the same set object.
            start.value = newSet
            end.value = start.value
        }
    }
}
