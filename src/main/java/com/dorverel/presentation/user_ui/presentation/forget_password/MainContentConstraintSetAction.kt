/*
 * Runs after each composition and copies the scope's constraints into a set. The first copy seeds
 * both start and end; each later copy is sent through the channel instead.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class MainContentConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // The container is cloned so the snapshot stays as it is when reset runs on the next
        // composition.
        val set = RawConstraintSet(scope.containerObject.clone())
        // If either state is null, both get the same set, so start and end begin equal.
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else {
            channel.trySend(set)
        }
    }
}
