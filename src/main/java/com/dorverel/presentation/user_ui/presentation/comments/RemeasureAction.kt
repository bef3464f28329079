package com.dorverel.presentation.user_ui.presentation.comments

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * A lambda that triggers a remeasurement of the ConstraintLayout.
 *
 * @property remeasureRequesterState A mutable state to trigger remeasurement.
 * @property constraintSet The constraint set to mark as dirty.
 */
private class RemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Flipping the boolean guarantees the value changes on every call, so measure reruns.
        remeasureRequesterState.value = !(remeasureRequesterState.value)
        // Marks the set dirty so the next measure reapplies its constraints.
        constraintSet.setKnownDirty(true)
    }
}
