/*
 * Copies the ConstraintLayout scope's current constraints into a new RawConstraintSet and routes
 * it to shared state. Until both the start and end states hold a set, the copy seeds them. After
 * that, each copy is offered to the channel for a consumer to pick up.
 */
package com.dorverel.presentation.user_ui.presentation.banners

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
        val currentConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // Until both states hold a set, store it directly; afterwards queue it on the channel
        if (start.value == null || end.value == null) {
            start.value = currentConstraintSet
            // End is set to the same set as start, so both states begin identical.
            end.value = start.value
        } else {
            // trySend does not suspend, and its result is not checked here.
            channel.trySend(currentConstraintSet)
        }
    }
}
