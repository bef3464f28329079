/*
 * Centers a view vertically on the search field by linking its top and bottom to the field's top
 * and bottom edges, and starts it MEDIUM_MARGIN from the parent's start; the ConstraintLayout
 * content uses it for the round back button.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class BackButtonConstraints(
    val searchTextField: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(anchor = searchTextField.top)
            bottom.linkTo(anchor = searchTextField.bottom)
            start.linkTo(
                anchor = parent.start,
                margin = MEDIUM_MARGIN
            )
        }
    }
}
