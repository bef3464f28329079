package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Forces a new measure pass on the layout that reads remeasureRequesterState.
 */
internal class RemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        //Backwards value in order to request remeasurement. Whatever value this has is irrelevant,
        //it just needs to be different from what it previously was.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Flags the set as changed for the measure pass this requests.
        constraintSet.knownDirty = true
    }
}
