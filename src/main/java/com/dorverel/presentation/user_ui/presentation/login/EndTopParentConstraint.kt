package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

/**
 * A constraint for placing a composable at the end and top of its parent.
 */
internal object EndTopParentConstraint : (ConstrainScope) -> Unit {
    /**
     * This is an object because it needs no reference. It pins the element to the parent's top-end
     * corner, inset MEDIUM_MARGIN on both sides.
     */
    override fun invoke(constrain: ConstrainScope) {
        constrain.end.linkTo(
            anchor = constrain.parent.end,
            margin = MEDIUM_MARGIN
        )
        constrain.top.linkTo(
            anchor = constrain.parent.top,
            margin = MEDIUM_MARGIN
        )
    }
}
