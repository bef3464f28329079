/*
 * Stateless constraint block that pins a composable to the parent's top-start corner, setting no
 * end or bottom link.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentStart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
    }
}
