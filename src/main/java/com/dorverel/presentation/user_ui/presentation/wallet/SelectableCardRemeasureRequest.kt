/*
 * A callable that forces a new measure by flipping the flag the measure policy reads and by
 * marking the constraint set dirty.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class SelectableCardRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) :
    (() -> Unit) {
    override fun invoke() {
        // Toggling rather than setting true ensures each call changes the value.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
