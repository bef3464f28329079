/*
 * Constraint block that anchors an element to the parent's top-end corner by linking its top and
 * end edges to the parent's.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentTopAndEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
