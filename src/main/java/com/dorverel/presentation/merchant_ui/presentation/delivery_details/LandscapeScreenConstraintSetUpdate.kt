/*
 * Takes a snapshot of the layout scope's current container into a RawConstraintSet. The first call
 * made while either state is null puts that snapshot into both states. Once both states are
 * non-null, each later snapshot is offered to the channel instead, and the states are left
 * unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

private class LandscapeScreenConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // Once both states are set, new sets go through the channel; otherwise both are seeded.
        if (start.value != null && end.value != null) {
            // trySend does not suspend, and its result is ignored, so a set the channel cannot
            // accept is simply not delivered.
            channel.trySend(set)
        } else {
            start.value = set
            // end gets the same instance as start, so after seeding both states hold one identical
            // snapshot.
            end.value = start.value
        }
    }
}
