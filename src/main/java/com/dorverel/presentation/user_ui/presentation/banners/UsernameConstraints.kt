/*
 * Positions a composable directly under the referenced username text with no margin and aligns its
 * start edge with that text's start edge.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class UsernameConstraints(private val usernameText: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(usernameText.start)
        scope.top.linkTo(usernameText.bottom)
    }
}
