/*
 * Constraint block that pins an element to its parent's top-start corner, with an 8 dp margin on
 * both edges.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object OfferTopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 8.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 8.dp)
    }
}
