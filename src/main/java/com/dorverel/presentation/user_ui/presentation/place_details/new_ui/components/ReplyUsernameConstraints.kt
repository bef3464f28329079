/*
 * Puts an element right after a referenced username text on the same row, centred vertically
 * against it, with no gap.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ReplyUsernameConstraints(private val usernameText: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        // Start is tied to the username's end edge with zero margin, so the two sit flush.
        constraints.start.linkTo(anchor = usernameText.end)
        constraints.top.linkTo(anchor = usernameText.top)
        constraints.bottom.linkTo(anchor = usernameText.bottom)
    }
}
