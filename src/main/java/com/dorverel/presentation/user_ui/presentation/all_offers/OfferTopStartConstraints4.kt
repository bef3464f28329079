/*
 * Pins a child's top-start corner 8 dp in from the parent's top and start edges. The bottom and
 * end are not linked, so the content sets the child's size.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object OfferTopStartConstraints4 : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 8.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 8.dp)
    }
}
