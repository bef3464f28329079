/*
 * Asks for a new measurement by flipping the boolean that ConstraintMeasurePolicy reads. Flipping
 * changes the value on every call, and the inline constraint set is marked as known dirty.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
