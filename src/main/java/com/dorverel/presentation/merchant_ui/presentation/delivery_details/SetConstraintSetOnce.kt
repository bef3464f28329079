/*
 * Builds a raw constraint set from the layout scope's current container object and delivers it to
 * the start and end states while either is empty, otherwise to the channel.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class SetConstraintSetOnce(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first set fills both states; later sets are sent through the channel.
        if (start.value != null && end.value != null) {
            // invoke cannot suspend, so the non-suspending trySend is used.
            channel.trySend(rawConstraintSet)
        } else {
            // If only one state was filled, both are still overwritten, so start and end hold the
            // same set.
            start.value = rawConstraintSet
            end.value = rawConstraintSet
        }
    }
}
