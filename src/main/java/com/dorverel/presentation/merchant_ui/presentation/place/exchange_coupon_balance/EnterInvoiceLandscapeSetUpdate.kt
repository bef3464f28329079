/*
 * Snapshots the constraint container of a ConstraintLayoutScope into a RawConstraintSet by cloning
 * it, then routes the snapshot either into the start and end states or into a channel.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class EnterInvoiceLandscapeSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val rawSet = RawConstraintSet(scope.containerObject.clone())
        // The first set fills both start and end; later sets go through the channel
        if (start.value == null || end.value == null) {
            start.value = rawSet
            // end takes the same instance as start, so after the first call both states hold one
            // shared set.
            end.value = start.value
        } else {
            // trySend does not suspend; if the channel cannot accept the set, the result is
            // ignored and the set is dropped.
            this.channel.trySend(rawSet)
        }
    }
}
