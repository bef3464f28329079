package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // value of state doesn't matter, we just want to remeasure this layout:
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Marks the constraint set dirty so the triggered remeasure does not treat the constraints
        // as unchanged.
        constraintSet.setKnownDirty(true)
    }
}
