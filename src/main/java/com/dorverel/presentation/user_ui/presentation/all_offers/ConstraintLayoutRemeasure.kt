package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Provides a remeasure request function, when the function is called, its corresponding
 * ConstraintLayout will be re-measured.
 */
class ConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    /**
     * Request a remeasure.
     */
    override fun invoke() {
        // Toggle the remeasure state, as long as layout is read, when the state is changed, a
        // relayout will be triggered.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Notify the measurer the constraintSet has been changed.
        constraintSet.setKnownDirty(true)
    }
}
