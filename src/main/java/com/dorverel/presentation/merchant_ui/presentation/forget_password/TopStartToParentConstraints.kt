/*
 * Stateless constraint block that pins a composable to the parent's top-start corner, inset
 * CUSTOM_MARGIN from both the top and start edges.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN

object TopStartToParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(constraints.parent.top, margin = CUSTOM_MARGIN)
        constraints.start.linkTo(constraints.parent.start, margin = CUSTOM_MARGIN)
    }
}
