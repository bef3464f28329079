package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

/**
 * A lambda function used within the ConstraintLayout context.
 * It snapshots the current layout constraint set; the first time it stores the snapshot in both
 * trackers, afterwards it sends it to the provided channel.
 *
 * @property layoutScope A ConstraintLayoutScope used for managing layout constraints.
 * @property constraintSetStartTracker A mutable state tracking the beginning of the constraint set.
 * @property constraintSetEndTracker A mutable state tracking the end of the constraint set.
 * @property dispatcher A channel receiving the updated constraint sets.
 */
internal class CashBackRawSetSender(private val layoutScope:ConstraintLayoutScope,
                                    private val constraintSetStartTracker: MutableState<Any?>,
                                    private val constraintSetEndTracker: MutableState<Any?>,
                                    private val dispatcher: Channel<RawConstraintSet>):()->Unit {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(layoutScope.containerObject.clone())
        // On the first call both trackers are null, so the snapshot seeds them instead of being
        // sent.
        if (constraintSetStartTracker.value != null && constraintSetEndTracker.value != null)
            // trySend never suspends; if the channel cannot take the value, this snapshot is
            // dropped.
            dispatcher.trySend(rawConstraintSet)
        else {
            constraintSetStartTracker.value = rawConstraintSet
            // End is read back from start, so both trackers hold the same snapshot instance after
            // the first call.
            constraintSetEndTracker.value = constraintSetStartTracker.value
        }
    }

}
