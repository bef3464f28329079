/*
 * Places an element under the offer box and starts it after the image box's end, both with
 * SMALL_MARGIN, so it follows the offer in the stack beside the image.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class SmallItemOfferConstraints(
    private val offerBox: ConstrainedLayoutReference,
    private val imageBox: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {

        constrainAs.apply {

            top.linkTo(offerBox.bottom, SMALL_MARGIN)
            start.linkTo(imageBox.end, SMALL_MARGIN)

        }

    }

}
