/*
 * Requests a fresh ConstraintLayout measurement. Negating the boolean always changes its value,
 * which invalidates any measure pass that read it. Marking the set dirty makes its constraints get
 * rebuilt.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

public class ConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {

    /**
     * Toggles the remeasure request state and marks the constraint set dirty.
     */
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
