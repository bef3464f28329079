/*
 * Places a composable a medium margin below the user image box and lines its start up with the
 * parent's start. No end or bottom constraint is set.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class UserImageBelowConstraints(
    private val userImageBox: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = userImageBox.bottom, margin = MEDIUM_MARGIN)
        scope.start.linkTo(anchor = scope.parent.start)
    }
}
