/*
 * Constraint block that top-aligns a composable with the merchant text. Its end sits just before
 * the reviews text's start edge, separated by SMALL_MARGIN.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

import kotlin.jvm.internal.Lambda

internal class MerchantReviewsConstraint(private val merchantText: ConstrainedLayoutReference,
                                         private val reviewsText: ConstrainedLayoutReference): Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // There is no margin here, so both tops line up exactly. There is also no bottom link, so
        // a taller composable grows downward.
        constrainScope.top.linkTo(merchantText.top)
        constrainScope.end.linkTo(reviewsText.start, SMALL_MARGIN)
    }
}
