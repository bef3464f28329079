/*
 * Forces the row to measure again: flipping the boolean always changes the value the measure
 * policy reads, and the constraint set is flagged dirty for that pass.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class LogListItemRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        // Toggling, for example true to false, guarantees a new value on every call.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
