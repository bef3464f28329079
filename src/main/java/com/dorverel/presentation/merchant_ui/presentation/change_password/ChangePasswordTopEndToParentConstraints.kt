/*
 * Constraint block that pins an element to the parent's top-end corner, inset by CUSTOM_MARGIN
 * from both the top and the end edges.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN

object ChangePasswordTopEndToParentConstraints: (ConstrainScope) -> Unit {
    override fun invoke(createRefs: ConstrainScope) {
        createRefs.top.linkTo(createRefs.parent.top, margin = CUSTOM_MARGIN)
        createRefs.end.linkTo(createRefs.parent.end, margin = CUSTOM_MARGIN)
    }
}
