/*
 * Snapshots the ConstraintLayout container into a RawConstraintSet on each invocation. While
 * either state is null, the snapshot seeds both start and end. After that, each snapshot goes to
 * the channel instead.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class WalletHeaderConstraintUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        updateConstraintSet()
    }

    private fun updateConstraintSet() {
        val updatedConstraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = updatedConstraintSet
            // Both states now hold the same instance.
            end.value = start.value
        } else {
            // trySend never suspends. If the channel cannot take the set right away, the result is
            // ignored and this snapshot is dropped.
            channel.trySend(updatedConstraintSet)
        }
    }
}
