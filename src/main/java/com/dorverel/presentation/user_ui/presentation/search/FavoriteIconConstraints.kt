/*
 * Pins an element to the parent's top with SMALL_MARGIN and places its end just before the
 * favorite image's start.
 */
package com.dorverel.presentation.user_ui.presentation.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

private class FavoriteIconConstraints(val favoriteImage: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = SMALL_MARGIN)
        // VERY_SMALL_MARGIN keeps this element close beside the image. Start and end follow layout
        // direction, so the two swap sides in right-to-left layouts.
        constrainAs.end.linkTo(favoriteImage.start, margin = VERY_SMALL_MARGIN)
    }
}
