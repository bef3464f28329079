/*
 * Constraint block placing an element a medium margin below the user image box.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class BelowImageConstraints(private val userImageBox: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(userImageBox.bottom, MEDIUM_MARGIN)
        // The start follows the parent's start rather than the image, so the element spans from
        // the left edge.
        start.linkTo(parent.start)
    }
}
