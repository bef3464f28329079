/*
 * Each call records the ConstraintLayoutScope's container object as a RawConstraintSet. The first
 * records fill both the start and end states with the same set. Once both states are filled, later
 * sets go to the channel.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

// START constraint set updater
class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val new = RawConstraintSet(scope.containerObject.clone())
        // If only one state is non-null, this branch is skipped and both states are overwritten.
        if (start.value != null && end.value != null) {
            // trySend returns at once without suspending, and its result is not checked.
            channel.trySend(new)
        } else {
            start.value = new
            end.value = start.value
        }
    }
}
