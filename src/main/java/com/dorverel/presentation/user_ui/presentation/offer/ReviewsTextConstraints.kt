/*
 * Lines a composable up with the merchant text's top and puts it just before the reviews text; an
 * instance serves as a constrainAs block.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ReviewsTextConstraints(
    private val merchantText: ConstrainedLayoutReference,
    private val reviewsText: ConstrainedLayoutReference
) :
    Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(merchantText.top)
            // Its end edge, not its start, is linked, so it sits before the reviews text with a
            // SMALL_MARGIN gap and no horizontal limit on the other side.
            end.linkTo(reviewsText.start, margin = SMALL_MARGIN)
        }
    }
}
