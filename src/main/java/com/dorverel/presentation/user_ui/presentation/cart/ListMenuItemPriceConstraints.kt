/*
 * Places a composable after the original price, with a small margin between them, and links its
 * top and bottom to the price's edges. This centres it vertically on that element.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class ListMenuItemPriceConstraints(private val originalPrice: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(originalPrice.end, SMALL_MARGIN)
        scope.bottom.linkTo(originalPrice.bottom)
        scope.top.linkTo(originalPrice.top)
    }
}
