/*
 * Constraint block that pins an element to its parent's top-start corner, with a CUSTOM_SMALL top
 * margin and an 8 dp start margin.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

import com.dorverel.presentation.compose.ui.theme.CUSTOM_SMALL

private object OfferSmallTopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = CUSTOM_SMALL)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 8.dp)
    }
}
