/*
 * Snapshots the scope's current constraints after each composition: the first snapshot seeds both
 * the start and end states, and later ones are offered to the channel.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ShimmerConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet?>,
) : () -> Unit {
    override fun invoke() {
        applySet()
    }

    fun applySet() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // trySend does not suspend; its result is unused, so a send that fails is dropped.
        if (start.value != null && end.value != null) {
            channel.trySend(set)
        } else {
            // First pass: both ends of the transition start from the same set
            start.value = set
            end.value = start.value
        }
    }
}
