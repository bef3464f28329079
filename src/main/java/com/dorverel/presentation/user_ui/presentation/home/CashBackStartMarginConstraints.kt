package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * Constrains the top and start edges of a CashBack element to the parent with a small margin.
 */
private object CashBackStartMarginConstraints : (ConstrainScope) -> Unit {
    /**
     * Only top and start are linked, so the element sits in the top-start corner, inset by
     * SMALL_MARGIN.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = SMALL_MARGIN)
        scope.start.linkTo(scope.parent.start, margin = SMALL_MARGIN)
    }

}
