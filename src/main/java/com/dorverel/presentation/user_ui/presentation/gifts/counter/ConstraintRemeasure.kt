/*
 * Invalidation callback: flips a boolean state that ConstraintMeasurePolicy reads and marks the
 * constraint set dirty, so the next measure rebuilds it.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ConstraintRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) :
    Function0<Unit> {
    override operator fun invoke() {
        // Toggling instead of setting true changes the value on every call, for example false to
        // true, then back to false.
        remeasureRequesterState.value =
            !remeasureRequesterState.value // This will trigger it to layout next time.
        constraintSet.knownDirty = true
    }
}
