/*
 * Places a composable below the element referenced by codeTextField, MEDIUM_MARGIN apart, as a
 * ConstraintLayout constraint block.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class CodeTextFieldConstraints(
    private val codeTextField: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            top.linkTo(codeTextField.bottom, margin = MEDIUM_MARGIN)
            // With both start and end pinned, the item is horizontally bounded by the parent's
            // width minus two LARGE_MARGIN insets and centered between them.
            start.linkTo(parent.start, margin = LARGE_MARGIN)
            end.linkTo(parent.end, margin = LARGE_MARGIN)

        }
    }
}
