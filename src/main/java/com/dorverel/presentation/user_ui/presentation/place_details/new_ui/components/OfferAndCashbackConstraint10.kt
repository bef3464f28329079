/*
 * Places the item below the parent's top by the theme's CUSTOM_SMALL margin and 8 dp in from the
 * parent's start edge.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.CUSTOM_SMALL

internal object OfferAndCashbackConstraint10 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // The vertical offset comes from CUSTOM_SMALL, so changing that theme value moves this
            // item too, while the start margin is fixed here.
            top.linkTo(parent.top, margin = CUSTOM_SMALL)
            start.linkTo(parent.start, margin = 8.dp)
        }
    }
}
