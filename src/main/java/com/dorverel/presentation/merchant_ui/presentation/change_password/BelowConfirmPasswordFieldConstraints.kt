/*
 * Constraint block for ConstraintLayout in Compose that places an element below the
 * confirm-password field and centers it horizontally between the parent's start and end edges,
 * with LARGE_MARGIN on every link.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

class BelowConfirmPasswordFieldConstraints(private val confirmPasswordTextField: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(createRefs: ConstrainScope) {
        // The vertical position depends only on the field above, since no bottom link is set.
        createRefs.top.linkTo(confirmPasswordTextField.bottom, margin = LARGE_MARGIN)
        createRefs.start.linkTo(createRefs.parent.start, margin = LARGE_MARGIN)
        createRefs.end.linkTo(createRefs.parent.end, margin = LARGE_MARGIN)
    }
}
