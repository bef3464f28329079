/*
 * Places a composable just below replaceImage with a small gap. Linking both its start and end to
 * replaceImage's edges centres it horizontally under that reference. Its bottom is also tied to
 * the parent's bottom with a medium margin, so its vertical position comes from the top and bottom
 * links together.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class SelectableCardReplaceImageAnchors(
    private val replaceImage: ConstrainedLayoutReference,
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(replaceImage.bottom, SMALL_MARGIN)

            end.linkTo(replaceImage.end)
            start.linkTo(replaceImage.start)
            bottom.linkTo(parent.bottom, MEDIUM_MARGIN)
        }
    }
}
