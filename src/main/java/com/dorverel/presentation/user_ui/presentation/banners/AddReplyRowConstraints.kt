/*
 * Supplies a ConstraintLayout constraint block that aligns an element's top and bottom with the
 * add-reply row and places its start VERY_SMALL_MARGIN past that row's end.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

class AddReplyRowConstraints(private val addReplyRow: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(addReplyRow.top)
            bottom.linkTo(addReplyRow.bottom)
            start.linkTo(addReplyRow.end, VERY_SMALL_MARGIN)
        }
    }
}
