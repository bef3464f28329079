/*
 * Requests remeasurement: a measure pass that reads the Boolean state runs again, and knownDirty
 * marks the constraint set as changed.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class ToggleRemeasure(private val remeasureRequesterState: MutableState<Boolean>, private val constraintSet: ConstraintSetForInlineDsl):()->Unit{
    override fun invoke() {
        // Inverting, rather than assigning true, changes the value on every call, so repeated
        // requests are never lost.
        remeasureRequesterState.value=!remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
