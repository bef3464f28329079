/*
 * Constraint block that places an element MEDIUM_MARGIN below the parent's top, centered
 * horizontally between the parent's start and end.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private object EditAccountMainContentTopConstraint : ConstrainScope.() -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top, MEDIUM_MARGIN)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
