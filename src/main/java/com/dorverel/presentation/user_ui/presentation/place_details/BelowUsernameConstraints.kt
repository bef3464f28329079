/*
 * Constraint block that stacks an element a very small margin under the username text.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class BelowUsernameConstraints(private val usernameText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(usernameText.bottom, VERY_SMALL_MARGIN)
        // Sharing the username's start edge keeps both lines aligned on the same column.
        start.linkTo(usernameText.start)
    }
}
