/*
 * Implements (ConstrainScope) -> Unit so an instance can be passed straight to
 * Modifier.constrainAs as its constraint block; the divider reference is captured at construction
 * and read on each invoke.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

/*Place the element below the divider, at the start of its parent*/
internal class ConstrainBelowDivider(private val divider: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(divider.bottom, margin = MEDIUM_MARGIN)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = MEDIUM_MARGIN)
    }
}
