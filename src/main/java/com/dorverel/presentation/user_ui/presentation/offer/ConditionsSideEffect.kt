/*
 * Runs after composition to snapshot the scope's constraints. The first snapshot initializes start
 * and end, and every later one is sent over channel.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConditionsSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val localCopy = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend does not suspend, so the side effect returns at once even when the channel
            // cannot take the copy.
            channel.trySend(localCopy)
        } else {
            // initialize
            start.value = localCopy
            // start and end now share one copy, so both are non-null and the next call takes the
            // send branch.
            end.value = start.value
        }
    }
}
