package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

/**
 * A constraint for configuring back button relationship in a ConstraintLayout.
 *
 * @param backButton Constrained layout reference of back button.
 */
internal class BackButtonConstraint(private val backButton: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    /**
     * The 40.dp gap is a literal, not a theme margin. Only start is linked horizontally, so the
     * element is start-aligned, inset MEDIUM_MARGIN.
     */
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(
            anchor = backButton.bottom,
            margin = 40.dp
        )
        constrain.start.linkTo(
            anchor = constrain.parent.start,
            margin = MEDIUM_MARGIN
        )
    }
}
