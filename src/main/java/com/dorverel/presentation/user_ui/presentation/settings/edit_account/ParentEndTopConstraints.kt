/*
 * Anchors an element to the parent's top-end corner, inset by MEDIUM_MARGIN from both edges.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

/**
 * Declared as an object because it holds no state, so one instance serves every use.
 */
private object ParentEndTopConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.end.linkTo(constrain.parent.end, MEDIUM_MARGIN)
        constrain.top.linkTo(constrain.parent.top, MEDIUM_MARGIN)
    }
}
