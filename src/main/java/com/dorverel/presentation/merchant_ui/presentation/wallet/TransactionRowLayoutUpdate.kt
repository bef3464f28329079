/*
 * Snapshots the scope's current constraints and passes them on: the first snapshot seeds both the
 * start and end states, and later ones go to the channel.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class TransactionRowLayoutUpdate(
    private val scope:
    ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>, private val channel: Channel<RawConstraintSet>
) :
    Function0<Unit> {
    override fun invoke() {
        // Cloned, so the next composition's reset of the scope cannot alter this snapshot.
        val winner = RawConstraintSet(scope.containerObject.clone())
        // The first set fills both states; later sets are posted to the channel
        if (start.value == null || end.value == null) {
            start.value = winner
            end.value = start.value
        } else {
            // Does not suspend; if the channel refuses the set, it is dropped.
            channel.trySend(winner)
        }
    }
}
