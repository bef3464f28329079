package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

/**
 * [Function1] that gets executed when the placement of the
 * entity next to the [AddReplyRow] is needed.
 * */
private class AddReplyRowConstraints(
    private val addReplyRow: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(addReplyRowConstraints: ConstrainScope) {
        addReplyRowConstraints.apply {
            // Linking top and bottom to the row centres this entity vertically on it. Start
            // follows the row's end, so the order mirrors in right-to-left layouts.
            top.linkTo(addReplyRow.top)
            bottom.linkTo(addReplyRow.bottom)
            start.linkTo(addReplyRow.end, VERY_SMALL_MARGIN)
        }
    }

}
