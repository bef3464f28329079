package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

// The first captured set becomes both start and end; later sets are sent to the channel.
class HeaderConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val startSet: MutableState<RawConstraintSet?>,
    private val endSet: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val currentSet = scope.containerObject
        val raw = RawConstraintSet(currentSet.clone())
        // If either slot is empty, both are reset to the same set, which keeps start and end in
        // step.
        if (startSet.value == null || endSet.value == null) {
            startSet.value = raw
            endSet.value = raw
        } else {
            // trySend never suspends; if the channel cannot accept the set, it is dropped and the
            // result is ignored.
            channel.trySend(raw)
        }
    }
}
