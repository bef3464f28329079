/*
 * Takes a snapshot of a ConstraintLayoutScope's current container each time it is invoked. The
 * snapshot is stored in two caller-owned Compose states the first time, and sent on a caller-owned
 * channel after that. A collector of the channel therefore sees only sets produced after both
 * states were filled.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ReplyConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        // Each call builds a fresh RawConstraintSet from whatever the scope holds at that moment.
        val cs = RawConstraintSet(scope.containerObject.clone())
        // The first set fills both states; later sets are sent through the channel.
        if (startState.value == null || endState.value == null) {
            startState.value = cs
            // Both states end up holding the same instance, so the start and end sets begin
            // identical.
            endState.value = startState.value
        } else {
            // trySend never suspends. Its result is not checked here.
            channel.trySend(cs)
        }
    }
}
