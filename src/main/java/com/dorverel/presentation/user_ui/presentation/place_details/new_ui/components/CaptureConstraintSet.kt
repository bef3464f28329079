/*
 * Snapshots the ConstraintLayoutScope's container into a RawConstraintSet on each call. The first
 * snapshot fills both start and end states; later ones go into the channel.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class CaptureConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // If either state is still empty, the snapshot becomes both endpoints. trySend never
        // suspends, so a set the channel cannot take is dropped.
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else {
            channel.trySend(set)
        }
    }
}
