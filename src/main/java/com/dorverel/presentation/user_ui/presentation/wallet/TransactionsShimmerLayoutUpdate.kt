/*
 * Snapshots the constraint container of a ConstraintLayout scope into a RawConstraintSet. While
 * start or end is still null, both are set to the same snapshot. Every later snapshot is offered
 * on channel instead.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class TransactionsShimmerLayoutUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val containerRef = scope.containerObject
        // clone() keeps the snapshot separate from the scope's container, so the next reset and
        // redeclaration do not alter it.
        val newRawSet = RawConstraintSet(containerRef.clone())
        if (start.value == null || end.value == null) {
            start.value = newRawSet
            // end points to the same object as start, so both hold one identical initial set.
            end.value = start.value
        } else {
            // trySend never suspends, so this non-suspending callback can call it. If the channel
            // cannot take the element, the snapshot is not delivered.
            channel.trySend(newRawSet)
        }
    }
}
