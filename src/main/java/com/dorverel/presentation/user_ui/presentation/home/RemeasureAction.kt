/*
 * Requests a new measurement: flipping the Boolean always writes a new value, which invalidates
 * ConstraintMeasurePolicy because it reads that value, and knownDirty marks the constraint set as
 * changed.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override fun invoke() {
        val state: MutableState<Boolean> = remeasureRequesterState
        state.value = !state.value
        constraintSet.knownDirty = true
    }
}
