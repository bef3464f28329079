package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

/**
 * Places the item after the next open/closed status, vertically aligned to it
 */
internal class NextOpenClosedStatusConstraint(
    private val nextOpenClosedStatus: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            // Top and bottom links together centre the item vertically on the status, whatever
            // their heights.
            top.linkTo(nextOpenClosedStatus.top)
            bottom.linkTo(nextOpenClosedStatus.bottom)
            // No margin, so the item touches the status's end directly.
            start.linkTo(nextOpenClosedStatus.end)
        }
    }
}
