/*
 * Captures a snapshot of the layout scope's current constraints each time it runs. The first
 * capture fills both start and end with the same set. Once both are non-null, each later snapshot
 * is offered to the channel without suspending.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetCaptureAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val currentSet = RawConstraintSet(scope.containerObject.clone())
        // Once both states are initialized, later sets are queued for animation
        if (start.value != null && end.value != null) {
            channel.trySend(currentSet)
        } else {
            start.value = currentSet
            end.value = start.value
        }
    }
}
