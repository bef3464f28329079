package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Forces a fresh solve. Only the flip of the flag matters to observers, not its value.
 */
class ConstraintLayoutReset(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {

    override fun invoke() {
        // Flip the flag so the measure policy remeasures, then mark the constraints dirty.
        remeasureRequesterState.value = !remeasureRequesterState.value

        constraintSet.knownDirty = true
    }
}
