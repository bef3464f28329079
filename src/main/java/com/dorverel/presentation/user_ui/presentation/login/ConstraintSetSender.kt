/*
 * Each call takes a RawConstraintSet from the layout scope's container object and routes it. The
 * first set seeds the start and end states, and every later set goes onto the channel.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val next = RawConstraintSet(scope.containerObject.clone())
        // The first set seeds both states; later sets are queued on the channel.
        if (start.value == null || end.value == null) {
            start.value = next
            // After seeding, end holds the same set object as start rather than a second snapshot.
            end.value = start.value
        } else {
            // trySend does not suspend, and its result is not checked here.
            channel.trySend(next)
        }
    }
}
