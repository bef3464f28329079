/*
 * Takes a RawConstraintSet snapshot of the scope's container each time it is invoked. The first
 * snapshot seeds both the start and end states, and every later snapshot is sent to the channel.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

 class ConstraintSetCapture(private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>) : () -> Unit {
    override fun invoke() {
        val snapshot =
            RawConstraintSet(scope.containerObject.clone())

        // The first snapshot seeds both states; later ones go through the channel.
        if (start.value == null || end.value == null) {
            start.value = snapshot
            // If only one of the states was null, both are now reset to this one snapshot.
            end.value = start.value
            return
        }
        // The trySend result is ignored, so a snapshot is lost if the channel cannot take it at
        // once.
        channel.trySend(snapshot)
    }
}
