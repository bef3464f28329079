/*
 * Runs after composition to publish a snapshot of the constraints built in the scope, either to
 * the start and end states or to the channel.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetSyncAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {

    override fun invoke() {
        scope.containerObject.run {
            val newConstraintSet = RawConstraintSet(clone())
            // If either state is still null, both take the same snapshot; once both are set, later
            // snapshots go only to the channel and the states are left alone.
            if (start.value == null || end.value == null) {
                start.value = newConstraintSet
                end.value = newConstraintSet
            } else {
                // trySend does not suspend, so this returns at once even when the channel cannot
                // take the snapshot.
                channel.trySend(newConstraintSet)
            }
        }
    }
}
