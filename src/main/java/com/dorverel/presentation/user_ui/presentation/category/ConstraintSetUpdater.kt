/*
 * Captures the current ConstraintLayout constraints as a RawConstraintSet each time it is invoked.
 * The first capture goes into both the start and end states, and every later capture goes into the
 * channel for a consumer to collect.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // Each call wraps a clone of the container object rather than the object itself.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first set seeds both states; later sets are pushed through the channel
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            // After seeding, start and end hold the same instance.
            end.value = start.value
        } else {
            // trySend does not suspend, and its result is not checked, so a set the channel cannot
            // accept right away is not delivered.
            channel.trySend(constraintSet)
        }
    }
}
