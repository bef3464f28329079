package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Callback that forces the layout to measure again with a recomputed constraint set.
 */
class RemeasureRequest(
    private val remeasureRequester: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        // Flipping the value makes each call a real state change, even back to back.
        @Suppress("ReplaceGetOrSet") remeasureRequester.value = !remeasureRequester.value
        // Marks the set dirty so the next measure pass recomputes it.
        constraintSet.setKnownDirty(true)
    }
}
