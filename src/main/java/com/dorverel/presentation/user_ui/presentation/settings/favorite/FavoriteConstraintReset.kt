/*
 * Asks for a new measurement by flipping the Boolean state, so every call is a change (false to
 * true, then back to false). It also sets knownDirty on the constraint set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class FavoriteConstraintReset(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        val mutableState = remeasureRequesterState
        remeasureRequesterState.value = !mutableState.value
        constraintSet.knownDirty = true
    }
}
