/*
 * Asks for a new measure pass. It flips a Boolean that the measure policy reads and marks the
 * constraint set dirty so its constraints are rebuilt.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureAction(

    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl): Function0<Unit> {

    override fun invoke() {
        // Toggling makes the stored value differ from the previous one on every call.
        remeasureRequesterState.value = !remeasureRequesterState.value

        constraintSet.knownDirty = true
    }
}
