/*
 * Snapshots the constraints built in the layout scope after composition, and either seeds the
 * start and end states or sends the new set to a channel.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ApplyConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {
    override fun invoke() {
        // Each call builds a new RawConstraintSet from a clone of the scope's container object.
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        val startValue = start.value
        val endValue = end.value
        when {
            // Once both states hold a set, every later set goes to the channel; trySend does not
            // suspend, and its result is ignored.
            startValue != null && endValue != null -> {
                channel.trySend(rawConstraintSet)
            }

            // First pass: the same set serves as both start and end
            else -> {
                start.value = rawConstraintSet
                end.value = start.value
            }
        }
    }
}
