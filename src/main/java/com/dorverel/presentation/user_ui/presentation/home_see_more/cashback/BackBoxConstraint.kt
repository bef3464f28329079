/*
 * Places the back button at the parent's start edge, centred vertically on the search field.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

// constraints
internal class BackBoxConstraint(private val searchTextField: ConstrainedLayoutReference) :
    ConstrainScope.() -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            // Only the vertical edges follow the search field, and the field follows this box only
            // horizontally, so neither axis has a cycle.
            top.linkTo(searchTextField.top)
            bottom.linkTo(searchTextField.bottom)
            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
        }
    }
}
