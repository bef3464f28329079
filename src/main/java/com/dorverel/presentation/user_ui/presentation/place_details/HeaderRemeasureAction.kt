/*
 * Flips the Boolean so that any measure pass that read it is invalidated, and marks the constraint
 * set as dirty so it is not treated as unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class HeaderRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
