/*
 * Constrains the pay label so it is centred vertically, with its top and bottom linked to the
 * parent. Its end sits before the arrow icon's start, with the very small margin between them.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

class PayTextConstraint(private val arrowIcon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(arrowIcon.start, VERY_SMALL_MARGIN)
        }
    }

}
