/*
 * Builds a lambda that snapshots the scope's current constraints when it runs. The first snapshot
 * fills both the start and end states, and later snapshots go to the channel once both are set.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

@Suppress("FunctionName")
fun SetConstraintsAction(
    scope: ConstraintLayoutScope,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    channel: Channel<RawConstraintSet>
): () -> Unit {
    return {
        val constraints = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend does not suspend; if the channel cannot take the snapshot, it is not
            // delivered.
            channel.trySend(constraints)
        } else {
            start.value = constraints
            // end receives the same snapshot object as start.
            end.value = start.value
        }
    }
}
