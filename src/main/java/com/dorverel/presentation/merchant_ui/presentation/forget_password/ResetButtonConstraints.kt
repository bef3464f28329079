/*
 * Constraint block anchored to the resetButton reference rather than the parent. The top sits
 * SMALL_MARGIN below the button's bottom, and the start is LARGE_MARGIN in from the button's
 * start.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ResetButtonConstraints(private val resetButton: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(resetButton.start, margin = LARGE_MARGIN)
            top.linkTo(resetButton.bottom, margin = SMALL_MARGIN)
        }
    }

}
