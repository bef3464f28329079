/*
 * Callback that asks the constraint layout to measure again.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class LandscapeRemeasureLambda(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Flipping the flag always changes its value (false to true, true to false), so every call
        // registers as a state change.
        this.remeasureRequesterState.value = !remeasureRequesterState.value
        this.constraintSet.knownDirty = true
    }
}
