/*
 * Takes a RawConstraintSet of the layout scope's current container object each time it is invoked.
 * The first set fills both the start and end states, and every later set is sent to the channel.
 * trySend does not suspend, so invoke can be called outside a coroutine.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class OfferLabelConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first set seeds both states; later sets are passed on through the channel.
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            // end gets the same instance as start, so both states begin equal.
            end.value = start.value
        } else {
            channel.trySend(rawConstraintSet)
        }
    }

}
