/*
 * A single shared instance that anchors an element flush to the parent's top-start corner, using
 * default margins on both links.
 */
package com.dorverel.presentation.user_ui.presentation.search

import androidx.constraintlayout.compose.ConstrainScope

internal object TopStartToParentConstraints : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
