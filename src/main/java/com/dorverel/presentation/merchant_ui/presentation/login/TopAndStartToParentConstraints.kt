/*
 * A stateless object that pins a composable to the parent's top-start corner, inset CUSTOM_MARGIN
 * from both the top and start edges.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN

private object TopAndStartToParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top, CUSTOM_MARGIN)
            start.linkTo(parent.start, CUSTOM_MARGIN)
        }
    }
}
