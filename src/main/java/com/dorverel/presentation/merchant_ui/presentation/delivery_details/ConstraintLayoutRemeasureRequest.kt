package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintLayoutRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

    /**
     * Flipping the value means each call writes a different value, so every request invalidates
     * readers; marking the set dirty makes it recompute even when its inputs are unchanged.
     */
    override fun invoke() {
        // Trigger recomposition.
        remeasureRequesterState.value = !remeasureRequesterState.value

        // Set the measurer to dirty so it remeasures in the next loop.
        constraintSet.setKnownDirty(true)
    }
}
