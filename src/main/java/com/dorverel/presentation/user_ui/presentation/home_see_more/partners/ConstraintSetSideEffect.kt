/*
 * Turns the constraints currently held by a ConstraintLayout scope into a constraint set and
 * routes it. While start or end is null, both states receive the same snapshot. Once both are set,
 * each new snapshot goes to the channel instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetSideEffect(
    val scope: ConstraintLayoutScope,
    val start: MutableState<ConstraintSet?>,
    val end: MutableState<ConstraintSet?>,
    val channel: Channel<ConstraintSet>
): Function0<Unit> {

    override fun invoke() {
        // Cloning keeps the snapshot separate from the container object, which the scope resets
        // and refills on the next composition.
        val set = RawConstraintSet(scope.containerObject.clone())

        when {
            start.value == null || end.value == null -> {
                start.value = set
                end.value = start.value
            }

            else -> {
                // trySend does not suspend; if the channel cannot take the set right now, this
                // snapshot is dropped.
                channel.trySend(set)
            }
        }
    }

}
