/*
 * Takes a snapshot of the scope's current constraints as a RawConstraintSet. On the first call, or
 * whenever either state is null, the snapshot seeds both start and end. Later calls send it
 * through the channel instead.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override operator fun invoke() {
        val cs = RawConstraintSet(scope.containerObject.clone())
        val begin = start.value
        val finish = end.value

        if (begin == null || finish == null) {
            // first pass: start and end share the same constraint set.
            start.value = cs
            end.value = start.value
        } else {
            // trySend never suspends. If the channel cannot take the set right now, the call fails
            // and that snapshot is dropped.
            channel.trySend(cs)
        }
    }
}
