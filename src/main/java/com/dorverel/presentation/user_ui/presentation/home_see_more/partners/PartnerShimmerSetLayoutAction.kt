/*
 * Takes a RawConstraintSet from the ConstraintLayout scope's container object each time it is
 * called. The first capture fills both the start and end states, and each later one goes to the
 * channel for a consumer.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class PartnerShimmerSetLayoutAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val currentSet = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot seeds both states; later ones are queued on the channel.
        if (start.value != null && end.value != null) {
            // trySend never suspends; if the channel cannot take the set, it returns a failed
            // result, which is ignored here.
            channel.trySend(currentSet)
        } else {
            // This runs whenever either state is null, so a null end with a set start also reseeds
            // both.
            start.value = currentSet
            // End gets the same instance as start, so both states hold one set until a consumer
            // changes them.
            end.value = start.value
        }
    }
}
