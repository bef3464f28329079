/*
 * Snapshots a ConstraintLayout scope's current constraints into a RawConstraintSet. The first
 * snapshot fills both the start and end states, and each later one is sent to the channel.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Builds the set from a clone of the container object rather than from the object itself.
        val constraints = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot seeds both states; later ones are sent through the channel.
        if (start.value == null || end.value == null) {
            start.value = constraints
            end.value = start.value
        } else {
            // trySend does not suspend; if the channel cannot take the set, the result is ignored
            // and that snapshot is lost.
            channel.trySend(constraints)
        }
    }
}
