/*
 * Records the current constraints of a ConstraintLayoutScope when invoked. The first call seeds
 * both the start and end states with one cloned snapshot. Later calls, once both are set, push new
 * snapshots into the channel instead.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintLayoutSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        val rawSet = RawConstraintSet(scope.containerObject.clone())

        if (start.value != null && end.value != null) {
            // trySend does not suspend, so this call never blocks.
            channel.trySend(rawSet)
        } else {
            start.value = rawSet
            end.value = rawSet
        }
    }
}
