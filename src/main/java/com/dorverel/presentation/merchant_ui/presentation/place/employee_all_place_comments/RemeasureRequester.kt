/*
 * Returns a callback that makes the constraint layout measure itself again.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Flipping the boolean changes a state that the measure policy reads, which invalidates it, and
 * setting knownDirty marks the constraint set as changed.
 */
fun RemeasureRequester(
    remeasureRequesterState: MutableState<Boolean>,
    constraintSet: ConstraintSetForInlineDsl
) = { // Called when we need to remeasure the layout
    remeasureRequesterState.value = !remeasureRequesterState.value
    constraintSet.knownDirty = true
}
