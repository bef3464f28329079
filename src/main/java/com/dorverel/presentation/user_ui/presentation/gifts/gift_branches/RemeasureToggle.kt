/*
 * Requests a remeasure by flipping the flag that ConstraintMeasurePolicy reads, and marks the
 * constraint set dirty.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureToggle(
    private val remeasureRequester: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        // Inverting the flag, rather than setting it to true, changes its value on every call, so
        // each call invalidates measurement.
        remeasureRequester.value = !remeasureRequester.value
        constraintSet.knownDirty = true
    }
}
