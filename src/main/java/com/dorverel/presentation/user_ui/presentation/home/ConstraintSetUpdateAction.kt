/*
 * Takes the constraints currently declared in a ConstraintLayoutScope as a RawConstraintSet and
 * sends it to one of two places. The first capture fills both the start and end states with the
 * same set, and later captures go into the channel.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdateAction(

    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>

): Function0<Unit>{
    override fun invoke() {

        // Wraps a clone of the scope's container, not the container object itself.
        val newConstraintSet = RawConstraintSet(scope.containerObject.clone())

        // Once both sets exist, later updates are queued instead of replacing them directly.
        if (start.value != null && end.value != null) {
            // trySend does not suspend, so this can run from a plain callback.
            channel.trySend(newConstraintSet)

        } else {
            start.value = newConstraintSet
            // After this, start and end hold the same set.
            end.value = start.value

        }
    }

}
