// ConstraintSetForInlineDsl is internal to constraintlayout-compose
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Forces a new measure pass on request.
 */
class ConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Negating the flag always yields a new value (false becomes true, true becomes false), so
        // the measure policy that reads it is invalidated on every call.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Marks the inline constraint set as dirty along with the flag flip, so the next measure
        // does not treat it as unchanged.
        constraintSet.knownDirty = true
    }
}
