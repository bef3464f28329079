package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.constraintlayout.compose.ConstrainScope

/*Constrain the element to the top, start and end of its parent*/
internal object ConstrainToParentEdges : (ConstrainScope) -> Unit {
    /**
     * Linking both start and end centers the element horizontally when it is narrower than its
     * parent.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
