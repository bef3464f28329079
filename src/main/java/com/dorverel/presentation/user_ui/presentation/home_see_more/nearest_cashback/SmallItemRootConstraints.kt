/*
 * Anchors the root element to the parent's top-start corner; it holds no references, so a single
 * object serves every call.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private object SmallItemRootConstraints : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {

        constrainAs.apply {

            // The top uses MEDIUM_MARGIN while the start uses SMALL_MARGIN.
            top.linkTo(parent.top, MEDIUM_MARGIN)
            start.linkTo(parent.start, SMALL_MARGIN)

        }

    }

}
