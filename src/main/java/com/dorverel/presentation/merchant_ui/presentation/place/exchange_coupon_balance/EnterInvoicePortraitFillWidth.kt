/*
 * Constraint block that pins an element to the parent's start, end and top with zero margins and
 * stretches its width to fill the space between start and end; its height is not set here.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object EnterInvoicePortraitFillWidth : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(anchor = constrainScope.parent.start, margin = 0.0F.dp)
        constrainScope.end.linkTo(anchor = constrainScope.parent.end, margin = 0.0F.dp)
        constrainScope.top.linkTo(anchor = constrainScope.parent.top, margin = 0.0F.dp)
        constrainScope.width = Dimension.fillToConstraints
    }
}
