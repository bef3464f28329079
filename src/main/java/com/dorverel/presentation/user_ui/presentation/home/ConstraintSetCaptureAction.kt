/*
 * Captures the scope's container object as a RawConstraintSet. If start or end is still empty,
 * both are set to that one captured instance. Otherwise the capture is offered to the channel with
 * trySend, which does not suspend.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetCaptureAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            end.value = start.value
        } else {
            channel.trySend(rawConstraintSet)
        }
    }
}
