/*
 * Snapshots the ConstraintLayoutScope's container object into a RawConstraintSet on each call. The
 * first snapshot seeds both start and end states; every later one goes to the channel.
 */
package com.dorverel.presentation.user_ui.presentation.login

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
        val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // trySend does not suspend, so this can be called outside a coroutine.
        if (start.value != null && end.value != null) {
            channel.trySend(newConstraintSet)
        } else {
            // Both states share one snapshot until later sets arrive through the channel.
            start.value = newConstraintSet
            end.value = start.value
        }
    }
}
