/*
 * Captures the current ConstraintLayout container as a RawConstraintSet on each call and routes it
 * either into the shared start/end states or onto the channel, depending on whether both states
 * are already filled.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class NearestCashbackHeaderUpdate(
    private val scope: ConstraintLayoutScope, private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())

        // The first set becomes both start and end; later ones are queued on the channel
        when {
            // If only one of the two states is non-null, the else branch reseeds both with the new
            // snapshot.
            start.value != null && end.value != null -> {
                channel.trySend(set)
            }
            else -> {
                start.value = set
                end.value = start.value
            }
        }
    }
}
