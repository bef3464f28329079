/*
 * Callback that forces a constraint layout to measure again: flipping the Boolean invalidates any
 * measure that read it, and knownDirty marks the constraint set as dirty.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class ConstraintRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) :
    () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value =
            !remeasureRequesterState.value // To trigger re-measure
        constraintSet.knownDirty = true
    }
}
