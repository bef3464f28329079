/*
 * Takes a snapshot of the layout scope's container constraints and either seeds both the start and
 * end states with it or, once both hold a set, sends it on the channel.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel

private class EmployeeListItemCommentConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
): Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val c = RawConstraintSet(scope.containerObject.clone())
        // A null in either state means no snapshot has been stored yet, so both states begin from
        // the same set.
        if (start.value == null || end.value == null) {
            start.value = c
            end.value = start.value
        } else {
            // trySend returns without suspending, and its result is not checked here.
            channel.trySend(c)
        }
    }
}
