/*
 * Each call copies the scope's current constraint container into a new RawConstraintSet. The first
 * copy is stored in both shared states, and later copies go into the channel for whatever collects
 * it.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class LogListItemConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        val cs = RawConstraintSet(scope.containerObject.clone())
        // The first set seeds both states; later sets are sent through the channel
        if (start.value == null || end.value == null) {
            start.value = cs
            // Both states now hold the same set instance.
            end.value = start.value
        } else {
            // trySend does not suspend, so this plain function can hand off a set without a
            // coroutine.
            channel.trySend(cs)
        }
    }
}
