/*
 * A stateless object that pins a composable to the parent's top-end corner, inset CUSTOM_MARGIN
 * from both the top and end edges.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN

private object TopAndEndToParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top, CUSTOM_MARGIN)
            end.linkTo(parent.end, CUSTOM_MARGIN)
        }
    }
}
