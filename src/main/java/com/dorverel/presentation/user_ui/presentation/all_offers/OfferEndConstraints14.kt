/*
 * Anchors a child to the parent's bottom-end corner, inset 4 dp from each of those two edges. The
 * top and start are not linked, so the content sets the child's size.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object OfferEndConstraints14 : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 4.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 4.dp)
    }
}
