/*
 * Links top, start and end to the parent with zero margin, centring the item horizontally along
 * the parent's top.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainTopStartEndOuter: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
