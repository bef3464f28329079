/*
 * Returns an action that flips the remeasure flag read by CommentsHeaderMeasurePolicy and marks
 * the constraint set dirty.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

fun CommentsHeaderRemeasureAction(
    remeasureRequesterState: MutableState<Boolean>,
    constraintSet: ConstraintSetForInlineDsl,
): () -> Unit {
    return {
        val remeasureRequesterState = remeasureRequesterState
        // Toggling makes each call a real value change: false becomes true, then true becomes
        // false.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
