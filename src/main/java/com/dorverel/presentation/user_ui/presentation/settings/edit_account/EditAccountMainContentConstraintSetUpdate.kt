/*
 * Takes a snapshot of the layout scope's container as a RawConstraintSet and routes it either into
 * two shared state holders or into a channel.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class EditAccountMainContentConstraintSetUpdate(
        private val scope: ConstraintLayoutScope,
        private val start: MutableState<RawConstraintSet?>,
        private val end: MutableState<RawConstraintSet?>,
        private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // Once both states hold a set, later updates go through the channel
        when {
            // trySend does not suspend; if the channel cannot accept the set, the result is a
            // failure and the set is dropped.
            start.value != null && end.value != null -> channel.trySend(set)
            else -> {
                // On the first call both states receive the same set, so start and end match until
                // a later snapshot arrives through the channel.
                start.value = set
                end.value = start.value
            }
        }
    }
}
