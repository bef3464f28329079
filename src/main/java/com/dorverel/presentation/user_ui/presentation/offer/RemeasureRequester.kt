/*
 * Callback that asks ConstraintLayout to measure again. Flipping a boolean state notifies its
 * readers, and the inline constraint set is marked as known dirty.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import kotlin.jvm.internal.Lambda

class RemeasureRequester(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Only the change matters: flipping ensures the new value always differs from the old one.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
