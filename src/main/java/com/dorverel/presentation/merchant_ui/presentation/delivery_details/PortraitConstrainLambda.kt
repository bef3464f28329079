/*
 * Constraint block that pins a child to the parent's start, end and top edges, stretching its
 * width across the parent.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object PortraitConstrainLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        // fillToConstraints makes the width span exactly between the start and end links set
        // above.
        constrainAs.width = Dimension.fillToConstraints
    }
}
