package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constrains the top, start and end edges of a nested CashBack element to the parent, without margins.
 */
private object CashBackEdgeConstraintsNested : (ConstrainScope) -> Unit {
    /**
     * Same links as CashBackEdgeConstraints: start plus end center the element horizontally, and
     * bottom stays unlinked.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }

}
