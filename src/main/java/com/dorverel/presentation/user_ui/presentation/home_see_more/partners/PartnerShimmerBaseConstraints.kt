/*
 * Anchors the first shimmer element near the parent's top-start corner, with a medium gap from the
 * top and a small gap from the start. It needs no other element's reference, so it is a single
 * object.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

object PartnerShimmerBaseConstraints: Function1<ConstrainScope, Unit>{
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = MEDIUM_MARGIN)
        constrainAs.start.linkTo(
            constrainAs.parent.start,
            margin = SMALL_MARGIN
        )
    }
}
