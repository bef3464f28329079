package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * Top-aligns the element with merchantText and ends it SMALL_MARGIN before reviewsText starts.
 * With no start link, reviewsText alone fixes its horizontal position.
 */
internal class MerchantReviewsConstraints(
    private val merchantText: ConstrainedLayoutReference,
    private val reviewsText: ConstrainedLayoutReference
):
    Function1<ConstrainScope, Unit> {
    override fun invoke(starsRateEnd: ConstrainScope) {

        /**
         * Top & End Constraints
         */
        starsRateEnd.run {

            // Set Top Constraints
            top.linkTo(merchantText.top)

            // End Constraints
            end.linkTo(reviewsText.start,SMALL_MARGIN)
        }
    }
}
