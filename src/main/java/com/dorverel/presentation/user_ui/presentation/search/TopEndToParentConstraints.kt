/*
 * A stateless, single-instance block that anchors an element to the parent's top-end corner, inset
 * by SMALL_MARGIN on both the top and end edges.
 */
package com.dorverel.presentation.user_ui.presentation.search

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private object TopEndToParentConstraints : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = SMALL_MARGIN)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = SMALL_MARGIN)
    }
}
