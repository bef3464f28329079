/*
 * Each call takes a snapshot of the ConstraintLayout scope's current constraints. The first
 * snapshot fills both the start and end states. Later snapshots go to the channel for a consumer
 * to apply. trySend does not suspend, so a full or closed channel drops that snapshot.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class SecondContentLayoutUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Clone the current constraint set
        val set = RawConstraintSet(scope.containerObject.clone())
        // If either state is null there is no baseline yet, so both get the same set.
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        }
        // Try to send the updated constraint set
        else channel.trySend(element = set)
    }
}
