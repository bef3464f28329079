package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Toggles a boolean flag to request a remeasure and marks the constraint set as dirty.
 *
 * @param setRemeasurer A MutableState<Boolean> used to track changes in constraints.
 * @param definition A reference to a ConstraintSetForInlineDsl object representing the
 *                   design of the ConstraintLayout.
 */
internal class CashBackRemeasureTrigger(
    private val setRemeasurer: MutableState<Boolean>,
    private val definition: ConstraintSetForInlineDsl
): () -> Unit{
    override fun invoke() {
        // Flipping instead of setting true gives a new value on every call, so each call
        // invalidates readers of the state.
        setRemeasurer.value = !setRemeasurer.value
        definition.knownDirty = true
    }
}
