/*
 * Each call snapshots the ConstraintLayoutScope's container object into a RawConstraintSet. Early
 * calls seed the shared start and end states, and later calls push the snapshot into the channel.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class RateBarLayoutUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        // The clone is taken on every call, whichever branch ends up receiving it.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        start.value?.let { start ->
            end.value?.let {
                // Both states already hold a set, so trySend is used, which does not suspend, and
                // its result is ignored.
                channel.trySend(constraintSet)
            } ?: run {
                // Start is set but end is null, so both states get the same new snapshot object.
                this.start.value = constraintSet
                end.value = this.start.value
            }
        } ?: run {
            // Neither state holds a set yet.
            start.value = constraintSet
            end.value = start.value
        }
    }
}
