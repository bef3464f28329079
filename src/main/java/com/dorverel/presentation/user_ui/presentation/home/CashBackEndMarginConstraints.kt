package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * Constrains the top and end edges of a CashBack element to the parent with a small margin.
 */
private object CashBackEndMarginConstraints : (ConstrainScope) -> Unit {
    /**
     * Only top and end are linked, so the element sits in the top-end corner, inset by
     * SMALL_MARGIN.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = SMALL_MARGIN)
        scope.end.linkTo(scope.parent.end, margin = SMALL_MARGIN)
    }

}
