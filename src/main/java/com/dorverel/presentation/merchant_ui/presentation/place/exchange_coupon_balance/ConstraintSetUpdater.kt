/*
 * Captures constraint sets as a no-argument function. Each call clones the layout scope's
 * container into a RawConstraintSet. Later snapshots go to the channel through trySend, which does
 * not suspend and drops a snapshot the channel cannot take.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

/**
 * [kotlin.jvm.functions.Function0] responsible for updating the [RawConstraintSet]
 */
class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() = updateSet()

    fun updateSet() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // If either state is still null, both are set to this first snapshot, so start and end
        // begin as the same set.
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else {
            channel.trySend(set)
        }
    }
}
