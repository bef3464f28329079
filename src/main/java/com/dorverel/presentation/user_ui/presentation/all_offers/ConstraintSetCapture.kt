/*
 * Copies the constraints recorded in a ConstraintLayoutScope. The first copy fills both the start
 * and end states, and each later copy is offered to the channel.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val rawSet = RawConstraintSet(scope.containerObject.clone())

        // trySend never suspends, and its result is ignored, so a copy the channel can't accept is
        // lost.
        if (start.value != null && end.value != null) channel.trySend(rawSet)
        else {
            start.value = rawSet
            end.value = start.value
        }
    }
}
