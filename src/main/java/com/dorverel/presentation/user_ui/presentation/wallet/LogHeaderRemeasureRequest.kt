/*
 * Forces another measure: flipping the boolean invalidates passes that read it, and marking the
 * constraint set dirty makes the next pass treat constraints as changed.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class LogHeaderRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        // Negating the value guarantees a different value on every call, so each call counts as a
        // state change.
        this.remeasureRequesterState.value = remeasureRequesterState.value.not()
        this.constraintSet.setKnownDirty(true)
    }
}
