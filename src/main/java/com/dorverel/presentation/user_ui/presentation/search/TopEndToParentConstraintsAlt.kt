/*
 * A single stateless instance that anchors an element to the parent's top-end corner, with
 * SMALL_MARGIN on the top and end edges, just as TopEndToParentConstraints does.
 */
package com.dorverel.presentation.user_ui.presentation.search

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private object TopEndToParentConstraintsAlt : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = SMALL_MARGIN)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = SMALL_MARGIN)
    }
}
