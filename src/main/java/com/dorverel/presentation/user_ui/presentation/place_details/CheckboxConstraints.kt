/*
 * Pins the checkbox to the parent's top-start corner, which is the anchor the title is chained
 * from.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope

object CheckboxConstraints : ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start)
        scope.top.linkTo(parent.top)
    }
}
