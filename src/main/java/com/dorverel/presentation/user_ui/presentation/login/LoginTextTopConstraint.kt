/*
 * Places a composable 40.dp below loginText and centers it horizontally in the parent, with no
 * side margins.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LoginTextTopConstraint(
    private val loginText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(
            anchor = loginText.bottom,
            margin = 40.dp
        )
        // Linking both start and end to the parent centers it horizontally.
        constrain.start.linkTo(constrain.parent.start)
        constrain.end.linkTo(constrain.parent.end)
    }
}
