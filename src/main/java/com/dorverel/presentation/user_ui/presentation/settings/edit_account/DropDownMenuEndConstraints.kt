/*
 * Constraint block that pins an element to its parent's top and end edges.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope

/** DropDownMenuEndConstraints.kt — DropDownMenu*/
internal object DropDownMenuEndConstraints  : Function1<ConstrainScope, Unit> {
    /**
     * Used by the arrow button, which places it in the top-right corner for left-to-right layouts.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}
