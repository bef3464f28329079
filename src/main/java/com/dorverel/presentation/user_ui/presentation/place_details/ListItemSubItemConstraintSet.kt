package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

/*
*  Clones the current constraints; once start and end are both set the clone is sent
*  through the channel, otherwise it seeds both start and end.
* */

class ListItemSubItemConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet?>
): () -> Unit {
    override fun invoke() {
        val clonedRawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // Sending needs both start and end to be set; trySend never suspends and its result is
        // ignored.
        if (start.value != null && end.value != null){
            channel.trySend(clonedRawConstraintSet)
        } else {
            start.value = clonedRawConstraintSet
            // end holds the same instance as start, not a separate clone.
            end.value = start.value
        }
    }
}
