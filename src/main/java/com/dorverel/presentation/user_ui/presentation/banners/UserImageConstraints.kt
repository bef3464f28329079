/*
 * Constraint block that puts an element beside the user image box. Its start is SMALL_MARGIN past
 * the box's end, and its top is SMALL_MARGIN below the box's top.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class UserImageConstraints(private val userImageBox: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(userImageBox.top, SMALL_MARGIN)
            start.linkTo(userImageBox.end, SMALL_MARGIN)
        }
    }
}
