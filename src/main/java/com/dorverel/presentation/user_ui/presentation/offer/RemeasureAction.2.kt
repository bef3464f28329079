package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class RemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // we toggle the value of a state var, so that we know we need to remeasure.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Marking the set dirty makes the next measure re-read the constraints instead of reusing
        // the cached result.
        constraintSet.setKnownDirty(true)
    }
}
