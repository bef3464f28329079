/*
 * Records the ConstraintLayout container as a RawConstraintSet each time it is invoked. While
 * start or end is still null, the set is stored as the initial state. Once both states are set,
 * each new set is pushed into the channel instead.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class CashbackHeaderConstraintAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val rawContainerObject = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend never suspends. If the channel cannot take the set, the result is ignored
            // and that set is lost.
            channel.trySend(rawContainerObject)
        } else {
            start.value = rawContainerObject
            // end is given the same object as start, so both states begin equal and every later
            // invoke takes the channel branch.
            end.value = start.value
        }
    }
}
