/*
 * Constrain block that centers an element horizontally in the parent and places it MEDIUM_MARGIN
 * below titleText.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class CommentsReviewsHeaderTitleConstraint(
    private val titleText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        // Linking both start and end to the parent centers the element at the default horizontal
        // bias.
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(titleText.bottom, margin = MEDIUM_MARGIN)
    }
}
