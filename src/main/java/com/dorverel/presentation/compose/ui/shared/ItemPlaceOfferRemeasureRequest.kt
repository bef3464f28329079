/*
 * Requests a fresh measure of a ConstraintLayout. It flips a boolean that the measure policy
 * reads, and it marks the inline constraint set as dirty so that the set is applied again.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ItemPlaceOfferRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {

    override fun invoke() {
        // Negating the current value means every call is a real change, whether it goes from true
        // to false or from false to true.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
