/*
 * Constraint lambda that centres a child horizontally between the parent's start and end edges. It
 * hangs the child's top from the bottom of the mobile field reference.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowMobileFieldConstraint(
    private val mobileTextField: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(mobileTextField.bottom)
    }
}
