/*
 * Captures a snapshot of the layout's constraint set on each call and routes it either into the
 * start and end states or onto a channel.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Lambda

class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        when {
            // Once both states hold a value, each later snapshot goes to the channel; trySend does
            // not suspend.
            start.value != null && end.value != null -> {
                channel.trySend(set)
            }
            else -> {
                // The first snapshot fills both start and end, so they begin equal.
                start.value = set
                end.value = start.value
            }
        }
    }
}
