/*
 * Constraint block that aligns an element's start with the change button's start, offset by
 * LARGE_MARGIN, and places it just below the button with SMALL_MARGIN.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class BesideChangeButtonConstraints(private val changeButton: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(createRefs: ConstrainScope) {
        // No end or bottom link is set, so the element keeps its own measured size.
        createRefs.start.linkTo(changeButton.start, margin = LARGE_MARGIN)
        createRefs.top.linkTo(changeButton.bottom, margin = SMALL_MARGIN)
    }
}
