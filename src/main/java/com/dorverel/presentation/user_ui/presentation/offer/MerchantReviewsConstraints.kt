/*
 * Aligns an element's top with merchantText's top and ends it SMALL_MARGIN before reviewsText's
 * start, so in left-to-right layouts it sits just left of reviewsText. Its start and bottom stay
 * unlinked.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class MerchantReviewsConstraints(
    private val merchantText: ConstrainedLayoutReference,
    private val reviewsText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(merchantText.top)
            end.linkTo(reviewsText.start, margin = SMALL_MARGIN)
        }
    }
}
