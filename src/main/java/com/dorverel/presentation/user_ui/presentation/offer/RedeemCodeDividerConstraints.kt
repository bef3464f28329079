package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

/**
 * Places the element directly below [horizontalDivider], filling the width
 * between the parent's edges with a medium margin.
 */
class RedeemCodeDividerConstraints(
    private val horizontalDivider: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // With no margin here, the element touches the divider's bottom edge.
            top.linkTo(horizontalDivider.bottom)
            bottom.linkTo(parent.bottom, margin = MEDIUM_MARGIN)

            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
            end.linkTo(parent.end, margin = MEDIUM_MARGIN)

            // Width follows the start and end anchors, which is the parent width minus two medium
            // margins.
            width = Dimension.fillToConstraints
        }
    }
}
