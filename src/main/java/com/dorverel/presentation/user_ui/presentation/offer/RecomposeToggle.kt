/*
 * Asks for a new measurement by flipping a Boolean state that the measure policy reads, and by
 * marking the constraint set dirty.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RecomposeToggle(
    private val remeasureRequesterState: MutableState<Any?>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // The state must already hold a Boolean. If it holds null or another type, this cast
        // throws.
        remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
        constraintSet.knownDirty = true
    }

}
