/*
 * Each call snapshots the scope's container into a RawConstraintSet and passes it to the start and
 * end states or to the channel. Code reading the channel receives the sets built after the first.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class CommentsHeaderConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first set initialises both states; later ones are queued on the channel
        if (start.value != null && end.value != null) {
            // trySend never suspends, so a set that the channel cannot accept right away is
            // dropped and invoke still returns normally.
            channel.trySend(rawConstraintSet)
        } else {
            start.value = rawConstraintSet
            // end takes the same instance as start, so both states hold one set until either one
            // is replaced.
            end.value = start.value
        }
    }
}
