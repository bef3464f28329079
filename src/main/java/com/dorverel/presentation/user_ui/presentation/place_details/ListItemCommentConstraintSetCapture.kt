package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

// The first constraint set is stored as both start and end; later ones are sent through the channel.
class ListItemCommentConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val constraintSet =
            RawConstraintSet(scope.containerObject.clone())
        // If either side is missing, both are reset to this same set, so nothing is sent until a
        // start/end pair exists.
        if (start.value == null || end.value == null) {
            start.value =
                constraintSet
            end.value = start.value
        } else {
            // trySend never suspends; a full or closed channel drops this set without error.
            channel.trySend(constraintSet)
        }
    }

}
