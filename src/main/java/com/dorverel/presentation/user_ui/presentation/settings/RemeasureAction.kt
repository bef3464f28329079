/*
 * Callback that forces a fresh constraint solve by changing state that the measure policy reads
 * and by marking the constraint set dirty.
 */
package com.dorverel.presentation.user_ui.presentation.settings

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

// Flips the requester state so the measure policy runs again
class RemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) :
    Function0<Unit> {
    override fun invoke() {
        // Toggling, rather than assigning true, ensures the value changes on every call.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
