@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * A class to update the constraint layout set.
 *
 * @param scope The [ConstraintLayoutScope] layout scope.
 * @param start The initial constraint set.
 * @param end The second constraint set.
 * @param channel The channel to send later constraint sets to.
 */
class ConstraintLayoutSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) :
    () -> Unit {
    override fun invoke() {
        // Cloning makes this set a snapshot, so later changes to containerObject do not alter it.
        val constraintSet = RawConstraintSet(constraints = scope.containerObject.clone())
        // The first call seeds start and end with the same set, leaving nothing to transition.
        // Later sets go to the channel.
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            // trySend never suspends. If the channel cannot accept the set, it is dropped.
            channel.trySend(constraintSet)
        }
    }
}
