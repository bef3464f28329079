package com.dorverel.presentation.user_ui.presentation.settings.profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ProfileHeaderConstraintUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // Once both sets exist, new ones go through the channel; otherwise both are seeded with this one.
        if (start.value != null && end.value != null)
            // trySend never suspends; if the channel is full or closed, this set is dropped.
            channel.trySend(set)
        else {
            start.value = set
            // Both states then hold the same set instance.
            end.value = start.value
        }
    }
}
