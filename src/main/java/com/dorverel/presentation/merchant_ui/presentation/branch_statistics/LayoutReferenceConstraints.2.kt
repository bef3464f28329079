package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

/**
 * [Function1] that gets executed when the placement of the
 * entity below the given layout reference is required.
 * */
private class LayoutReferenceConstraints(
    private val layoutReference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(entityToConstrain: ConstrainScope) {
        entityToConstrain.apply {
            // Sits MEDIUM_MARGIN below the reference. Linking start and end to the parent centres
            // it horizontally.
            top.linkTo(layoutReference.bottom, MEDIUM_MARGIN)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

}
