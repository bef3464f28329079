/*
 * Each invocation captures the layout scope's current constraints as a RawConstraintSet. The first
 * call seeds two shared states, and every later snapshot is pushed to a channel for a consumer.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // First snapshot seeds both states; later ones are sent through the channel
        if (start.value == null || end.value == null) {
            start.value = set
            // Both states now hold the same set object, so start and end describe one layout until
            // a later snapshot arrives.
            end.value = start.value
        } else {
            channel.trySend(element = set)
        }
    }
}
