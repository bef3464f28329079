package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val stateTx: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // The first pass seeds both sets; later passes hand the new set to the channel.
        if (start.value != null && end.value != null) {
            // trySend does not suspend, so if the channel is full or closed, this set is dropped.
            stateTx.trySend(set)
        } else {
            start.value = set
            // Both hold the same instance, and either being null reseeds both.
            end.value = start.value
        }
    }
}
