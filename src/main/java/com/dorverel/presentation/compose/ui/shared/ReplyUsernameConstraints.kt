/*
 * Places an element directly after the username text, on the same line as it.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

internal class ReplyUsernameConstraints(
    private val usernameText: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) = scope.run {
        // Linking top and bottom to the text's edges centres the element vertically on the
        // username text, with no gap at the start.
        start.linkTo(this@ReplyUsernameConstraints.usernameText.end)
        top.linkTo(this@ReplyUsernameConstraints.usernameText.top)
        bottom.linkTo(usernameText.bottom)
    }
}
