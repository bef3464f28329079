/*
 * A reusable constraint block that pins the element's top and start to the parent's top and start,
 * with no margin.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.constraintlayout.compose.ConstrainScope

internal object CartShimmerParentLinks : (ConstrainScope) -> Unit {
        override fun invoke(constrainScope: ConstrainScope) {
            constrainScope.top.linkTo(constrainScope.parent.top)
            constrainScope.start.linkTo(constrainScope.parent.start)
        }
    }
