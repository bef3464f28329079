/*
 * Supplies constraints that place an element just under the username text, separated by the very
 * small margin. It is aligned with the text's start edge, so both lines share a leading edge.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

class UsernameConstraints(private val usernameText: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(usernameText.bottom, VERY_SMALL_MARGIN)
            start.linkTo(usernameText.start)
        }
    }
}
