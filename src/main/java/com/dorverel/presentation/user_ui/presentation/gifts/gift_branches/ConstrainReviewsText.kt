/*
 * Constraint block that aligns an element's top with the merchant text's top and ends it a small
 * margin before the reviews text's start.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ConstrainReviewsText(private val merchantText: ConstrainedLayoutReference, private val reviewsText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(merchantText.top)
        // No start link is set, so the element's position comes from its end edge against the
        // reviews text.
        constrainAs.end.linkTo(reviewsText.start, margin = SMALL_MARGIN)
    }
}
