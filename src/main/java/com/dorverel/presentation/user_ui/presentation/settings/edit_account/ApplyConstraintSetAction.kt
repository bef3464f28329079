/*
 * Snapshots the layout scope's current constraints into a RawConstraintSet. Until both the start
 * and end state holders contain a set, the snapshot seeds them; after that, each new snapshot is
 * sent to the channel for later consumption.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ApplyConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val set: RawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // Once both sets exist, later sets are queued; otherwise both start from this one
        if (start.value != null && end.value != null) {
            channel.trySend(element = set)
        } else {
            start.value = set
            // This overwrites both holders even if one was already set, and both then point to the
            // same set object.
            end.value = start.value
        }
    }
}
