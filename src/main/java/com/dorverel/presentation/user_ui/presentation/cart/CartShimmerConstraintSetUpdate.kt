/*
 * Takes a snapshot of the current constraint layout each time it is invoked. The first snapshot
 * fills both start and end, so the two begin equal. Each later snapshot goes to the channel for
 * whatever reads it.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class CartShimmerConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet?>
) : () -> Unit {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // If either state is still null, both are set to the same snapshot object, and the channel
        // gets nothing.
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            end.value = start.value
        } else {
            // trySend does not suspend, so if the channel cannot take the value, this snapshot is
            // dropped.
            channel.trySend(rawConstraintSet)
        }
    }
}
