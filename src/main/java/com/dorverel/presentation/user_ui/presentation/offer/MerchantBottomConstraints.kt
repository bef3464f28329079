/*
 * Places an element SMALL_MARGIN below merchantText's bottom and MEDIUM_MARGIN in from the
 * parent's start. Only top and start are linked, leaving the element's bottom and end
 * unconstrained.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class MerchantBottomConstraints(private val merchantText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(merchantText.bottom, margin = SMALL_MARGIN)
            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
        }
    }
}
