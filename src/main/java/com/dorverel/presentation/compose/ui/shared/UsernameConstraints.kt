/*
 * Stacks a composable under the username text, a very small margin below its bottom. Sharing that
 * text's start edge lines the two up along the start side.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class UsernameConstraints(
    private val usernameText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = usernameText.bottom, margin = VERY_SMALL_MARGIN)
        scope.start.linkTo(anchor = usernameText.start)
    }
}
