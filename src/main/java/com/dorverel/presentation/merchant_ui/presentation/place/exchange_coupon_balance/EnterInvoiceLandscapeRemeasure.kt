/*
 * Callback that asks for a new measurement by toggling the shared boolean flag and marks the
 * inline constraint set as known dirty.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class EnterInvoiceLandscapeRemeasure(
    private val state: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        // Flipping the flag triggers a new measurement
        state.value = state.value == false
        constraintSet.knownDirty = true
    }
}
