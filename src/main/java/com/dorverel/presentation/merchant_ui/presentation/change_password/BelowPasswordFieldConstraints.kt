/*
 * Constraint block that places an element under the password field and centers it horizontally
 * between the parent's start and end edges.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class BelowPasswordFieldConstraints(private val passwordTextField: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(createRefs: ConstrainScope) {
        // The gap to the password field uses MEDIUM_MARGIN while the side insets use LARGE_MARGIN,
        // so this element sits closer to its anchor than the one placed below the confirm-password
        // field.
        createRefs.top.linkTo(passwordTextField.bottom, margin = MEDIUM_MARGIN)
        createRefs.start.linkTo(createRefs.parent.start, margin = LARGE_MARGIN)
        createRefs.end.linkTo(createRefs.parent.end, margin = LARGE_MARGIN)
    }
}
