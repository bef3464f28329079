/*
 * Constraint block that places an element MEDIUM_MARGIN below the user image box and aligns its
 * start with the parent's start. Its end and bottom are left unconstrained.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class UserImageBelowConstraints(private val userImageBox: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(userImageBox.bottom, MEDIUM_MARGIN)
            start.linkTo(parent.start)
        }
    }
}
