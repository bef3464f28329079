/*
 * Each call snapshots the constraint layout scope's container into a RawConstraintSet. The first
 * snapshot seeds both the start and end states, and every later one is sent to the channel for a
 * consumer.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.channels.Channel

class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // Once both states are set, trySend does not suspend and its result is ignored, so a full
        // or closed channel leaves the snapshot unsent.
        if (start.value != null && end.value != null) {
            channel.trySend(newConstraintSet)
        } else {
            start.value = newConstraintSet
            // End is copied from start, so after the first capture both hold the same set.
            end.value = start.value
        }
    }
}
