/*
 * Places a bar level with the top of the given reference and just past its end, separated by
 * SMALL_MARGIN; used for the bar beside the avatar.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ShimmerImageBoxTextConstraints(
    private val imageBox: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(imageBox.top)
        constrainAs.start.linkTo(imageBox.end, margin = SMALL_MARGIN)
    }
}
