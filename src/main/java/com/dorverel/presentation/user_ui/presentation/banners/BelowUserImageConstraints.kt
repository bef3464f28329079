/*
 * Places a composable SMALL_MARGIN below the user image box and pins its start edge to the
 * parent's start edge, leaving its end and bottom unconstrained.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class BelowUserImageConstraints(private val userImageBox: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(userImageBox.bottom, SMALL_MARGIN)
        scope.start.linkTo(scope.parent.start)
    }
}
