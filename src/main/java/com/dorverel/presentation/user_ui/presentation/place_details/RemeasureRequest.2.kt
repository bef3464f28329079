package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        // Toggling changes the value on every call, so readers are always invalidated.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Marks the set dirty so the next measure applies its constraints again.
        constraintSet.knownDirty = true
    }
}
