package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/*Place the element right after the open/closed text, vertically aligned with it*/
internal class ConstrainToOpenClosedText(private val openClosedText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    /**
     * Top and bottom both link to the text, centering this element on it vertically; it starts at
     * the text's end.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(openClosedText.top)
        constrainAs.bottom.linkTo(openClosedText.bottom)
        constrainAs.start.linkTo(openClosedText.end)
    }
}
