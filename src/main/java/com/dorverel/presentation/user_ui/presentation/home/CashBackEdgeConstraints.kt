package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constrains the top, start and end edges of a CashBack element to the parent, without margins.
 */
private object CashBackEdgeConstraints : (ConstrainScope) -> Unit {
    /**
     * Linking both start and end with no bias centers the element horizontally; bottom stays free.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }

}
