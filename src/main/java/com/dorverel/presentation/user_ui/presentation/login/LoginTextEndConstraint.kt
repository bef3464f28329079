/*
 * Puts a composable MEDIUM_MARGIN below loginText and links it to both parent edges, each with
 * MEDIUM_MARGIN. This centers it horizontally and keeps it inset from both sides.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class LoginTextEndConstraint(
    private val loginText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(
            anchor = loginText.bottom,
            margin = MEDIUM_MARGIN
        )
        // With both end and start linked, the default bias keeps it centered between the parent
        // edges.
        constrain.end.linkTo(
            anchor = constrain.parent.end,
            margin = MEDIUM_MARGIN
        )
        constrain.start.linkTo(
            anchor = constrain.parent.start,
            margin = MEDIUM_MARGIN
        )
    }
}
