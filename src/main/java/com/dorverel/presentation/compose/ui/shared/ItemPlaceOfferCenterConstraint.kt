package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the element's top and start edges to the corresponding edges of the parent.
 */
object ItemPlaceOfferCenterConstraint : (ConstrainScope) -> Unit {
    /**
     * Pins the element to the parent's top-start corner with no margin.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
