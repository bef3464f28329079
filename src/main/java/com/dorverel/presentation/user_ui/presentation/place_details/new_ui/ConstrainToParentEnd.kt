/*
 * Stateless constraint block that pins a composable to its parent's end edge and centres it
 * vertically between the parent's top and bottom.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
