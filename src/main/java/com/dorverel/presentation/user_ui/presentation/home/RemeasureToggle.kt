/*
 * Forces a constraint layout to remeasure: flipping the boolean invalidates readers of that state,
 * and the constraint set is marked dirty.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class RemeasureToggle(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
