/*
 * A constraint block that places a composable VERY_SMALL_MARGIN below the referenced username
 * text, with its start aligned to that text's start.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

class UsernameTextConstraints(val usernameText: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            top.linkTo(usernameText.bottom, margin = VERY_SMALL_MARGIN)
            // No margin is given here, so the left edges line up exactly and the layout has no
            // horizontal indent.
            start.linkTo(usernameText.start)
        }
    }
}
