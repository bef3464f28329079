/*
 * Requests a new measure by flipping a boolean state, which invalidates any measure pass that read
 * it, and also marks the constraint set as dirty.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureRequester(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        var remeasureRequester by remeasureRequesterState
        remeasureRequester = !remeasureRequester
        constraintSet.setKnownDirty(true)
    }
}
