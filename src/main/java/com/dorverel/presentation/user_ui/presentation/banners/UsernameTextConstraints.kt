/*
 * Constraint block that sets an element directly under the username text with no margin. Both its
 * start and end are linked to that text's edges, which centers it horizontally on the text.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class UsernameTextConstraints(private val usernameText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            start.linkTo(usernameText.start)
            end.linkTo(usernameText.end)
            top.linkTo(usernameText.bottom)
        }
    }
}
