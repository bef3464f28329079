/*
 * Constraint block that centres an element vertically on the confirm image and places it after the
 * image's end, a medium margin away; start and end follow the layout direction.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class RedeemCodeConfirmConstraints(
    private val confirmImage: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(confirmImage.top)
            bottom.linkTo(confirmImage.bottom)
            start.linkTo(confirmImage.end, margin = MEDIUM_MARGIN)
        }
    }
}
