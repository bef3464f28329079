package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class RemeasureRequester(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Flipping the flag always changes the state, so every call invalidates the measure that
        // reads it.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // If this function gets executed, we know for certain that our current ConstraintSet is
        // dirty.
        constraintSet.setKnownDirty(true)
    }

}
