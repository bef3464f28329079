/*
 * Centers a view vertically between a reference's top and bottom and starts it MEDIUM_MARGIN after
 * that reference's start edge. The ConstraintLayout content passes the back button's reference
 * here, so the label follows the button's vertical span.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class BackLabelConstraints(
    val searchTextField: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(anchor = searchTextField.top)
            bottom.linkTo(anchor = searchTextField.bottom)
            start.linkTo(
                anchor = searchTextField.start,
                margin = MEDIUM_MARGIN
            )
        }
    }
}
