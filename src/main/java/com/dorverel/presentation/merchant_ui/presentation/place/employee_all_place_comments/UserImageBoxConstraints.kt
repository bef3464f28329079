/*
 * A constraint block that places a composable MEDIUM_MARGIN below the referenced user image box,
 * with its start aligned to the parent's start.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class UserImageBoxConstraints(val userImageBox: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            top.linkTo(userImageBox.bottom, margin = MEDIUM_MARGIN)
            // Start links to the parent, not to the image box, so the horizontal position does not
            // follow the box.
            start.linkTo(parent.start)
        }
    }
}
