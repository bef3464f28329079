package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

/**
 * A class for constraint set aligned to the title text and placed below the description text.
 *
 * @param titleText The title text [ConstrainedLayoutReference].
 * @param descriptionText The description text [ConstrainedLayoutReference].
 */
class TitleTextConstraintSet(
    private val titleText: ConstrainedLayoutReference,
    private val descriptionText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * There is no end link, so the width follows the content. Top and bottom are both linked, so
     * it centers vertically between the description and the parent's bottom.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchor = titleText.start, margin = VERY_SMALL_MARGIN)
        scope.bottom.linkTo(anchor = scope.parent.bottom, margin = VERY_SMALL_MARGIN)
        scope.top.linkTo(anchor = descriptionText.bottom, margin = VERY_SMALL_MARGIN)
    }
}
