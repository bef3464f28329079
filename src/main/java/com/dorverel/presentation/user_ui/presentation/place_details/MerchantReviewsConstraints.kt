/*
 * Aligns a composable's top with merchantText's top and ends it SMALL_MARGIN before reviewsText's
 * start, so it sits level with the merchant text just ahead of reviewsText.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class MerchantReviewsConstraints(
    private val merchantText: ConstrainedLayoutReference,
    private val reviewsText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(merchantText.top)
            end.linkTo(reviewsText.start, SMALL_MARGIN)
        }
    }
}
