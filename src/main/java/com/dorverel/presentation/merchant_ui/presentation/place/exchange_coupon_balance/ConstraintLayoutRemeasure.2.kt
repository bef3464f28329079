package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class ConstraintLayoutRemeasure(
    /**
     * A state that is toggled to request a new measure of the ConstraintLayout
     */
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet : ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Flipping the flag changes the state the measure policy reads, forcing a remeasure. The
        // set is also marked dirty so it counts as changed.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
