/*
 * Places a composable inside a ConstraintLayout directly beneath the element referenced by
 * changePasswordText, with both horizontal edges tied to the parent; an instance serves as a
 * (ConstrainScope) -> Unit constraint block.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

internal class ChangePasswordTextConstraints(
    private val changePasswordText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // Top links to the reference's bottom, so the constrained item sits below it,
            // CUSTOM_MARGIN apart.
            top.linkTo(anchor = changePasswordText.bottom, margin = CUSTOM_MARGIN)
            start.linkTo(anchor = parent.start, margin = LARGE_MARGIN)
            end.linkTo(anchor = parent.end, margin = LARGE_MARGIN)
        }
    }
}
