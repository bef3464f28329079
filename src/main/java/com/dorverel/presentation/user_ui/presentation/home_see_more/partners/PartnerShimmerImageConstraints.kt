/*
 * Places an element just past the image box's end edge with a small gap. Its top sits a small
 * margin below the image's top, so it begins the column next to the image.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class PartnerShimmerImageConstraints(private val imageBox:  ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(imageBox.top, margin = SMALL_MARGIN)
        constrainAs.start.linkTo(
            imageBox.end,
            margin = SMALL_MARGIN
        )
    }
}
