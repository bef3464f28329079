/*
 * Stateless constraint block that pins an element to the parent's top-end corner, inset by
 * VERY_SMALL_MARGIN from both the top and end edges.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope

import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

object ScreenHeaderConstraints : ConstrainScope.() -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top, VERY_SMALL_MARGIN)
            end.linkTo(parent.end, VERY_SMALL_MARGIN)
        }
    }
}
