package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint anchoring an element to the top start of the parent with a fixed margin.
 */
object ItemPlaceOfferTopStartConstraint :
    (ConstrainScope) -> Unit {
    /**
     * Stateless, so a single shared instance serves every element; both edges sit 8dp inside the
     * parent.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 8.dp)
        scope.start.linkTo(scope.parent.start, margin = 8.dp)
    }
}
