/*
 * Constraint block placing an element beside the user image box.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class UserNameAfterImageConstraints(private val userImageBox: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        // The top is a small margin below the box's top, and the start is a small margin past the
        // box's end, so it sits to the upper right of the image.
        top.linkTo(userImageBox.top, SMALL_MARGIN)
        start.linkTo(userImageBox.end, SMALL_MARGIN)
    }
}
