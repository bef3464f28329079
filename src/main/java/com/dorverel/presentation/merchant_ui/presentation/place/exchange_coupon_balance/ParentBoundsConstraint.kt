/*
 * Stateless constraint block, shared as one object, that centers a composable in its parent by
 * linking all four sides to the parent's edges.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

internal object ParentBoundsConstraint : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) = with(constraint) {
        start linkTo parent.start
        end linkTo parent.end
        top linkTo parent.top
        bottom linkTo parent.bottom
    }
}
