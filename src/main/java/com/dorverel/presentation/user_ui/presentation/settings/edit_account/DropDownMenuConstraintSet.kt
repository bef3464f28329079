/*
 * Takes a snapshot of the ConstraintLayoutScope's current constraints and hands it on. The first
 * snapshot fills both start and end; every later one is sent through the channel.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/** DropDownMenuConstraintSet.kt — DropDownMenu*/
class DropDownMenuConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {
    override fun invoke() {
        // Cloning the container keeps the snapshot unchanged when the scope is reset and rebuilt
        // on the next pass.
        val desc = RawConstraintSet(scope.containerObject.clone())
        // The first set seeds both states; later sets are sent through the channel
        if (this@DropDownMenuConstraintSet.start.value == null || this@DropDownMenuConstraintSet.end.value == null) {
            start.value = desc
            // Both states then point to the same snapshot object.
            end.value = this@DropDownMenuConstraintSet.start.value
        } else {
            // trySend does not suspend, so it can be called from this plain side-effect callback.
            channel.trySend(desc)
        }
    }
}
