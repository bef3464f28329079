/*
 * Snapshots the layout scope's container as a RawConstraintSet on each invocation. The snapshot
 * either seeds the shared start and end states or is queued on the channel.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val rawConstraintSet =
            RawConstraintSet(scope.containerObject.clone())

        // On the first call, or after either state is set back to null, both states get the same
        // snapshot so that start and end match.
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            end.value = start.value

        } else {
            // Later snapshots go to the channel's consumer through trySend. Its result is not
            // checked.
            channel.trySend(rawConstraintSet)
        }
    }
}
