/*
 * Places an element after the image box's end, with its top offset from the image box's top rather
 * than flush; both gaps use SMALL_MARGIN.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class SmallItemImageConstraints(
    private val imageBox: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {

        constrainAs.apply {

            top.linkTo(imageBox.top, SMALL_MARGIN)
            start.linkTo(imageBox.end, SMALL_MARGIN)

        }

    }

}
