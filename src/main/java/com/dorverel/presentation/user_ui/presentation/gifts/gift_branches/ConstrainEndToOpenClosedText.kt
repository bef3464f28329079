package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

/*Align the element's top with the open/closed text and pin it to the parent's end*/
internal class ConstrainEndToOpenClosedText(
    private val openClosedText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * With no start link, the element sits at the parent's end with MEDIUM_MARGIN, level with the
     * text's top.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(openClosedText.top)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = MEDIUM_MARGIN)
    }
}
