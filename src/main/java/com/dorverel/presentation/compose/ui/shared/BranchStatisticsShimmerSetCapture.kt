/*
 * Records constraint-set snapshots from a layout scope. The first call seeds both the start and
 * end states, and each later call is pushed to a channel for a consumer to apply.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Captures the current constraint set: the first one initializes both states, later ones are sent to the channel
 */
internal class BranchStatisticsShimmerSetCapture(
        private val scope: ConstraintLayoutScope,
        private val start: MutableState<RawConstraintSet?>,
        private val end: MutableState<RawConstraintSet?>,
        private val channel: Channel<RawConstraintSet>
    ) : () -> Unit {
        override fun invoke() {
            // Each call builds a fresh RawConstraintSet from the scope's current container object.
            val set = RawConstraintSet(scope.containerObject.clone())
            // If either state is unset, both are set to the same snapshot, so start and end begin
            // identical and nothing is queued.
            if (start.value == null || end.value == null) {
                start.value = set
                end.value = start.value
            } else {
                // trySend does not suspend, and its result is not checked, so a set the channel
                // does not accept is discarded.
                channel.trySend(set)
            }
        }
    }
