/*
 * Stateless constraint block, shared as one object, that pins an element to the parent's top-end
 * corner.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object TopEndConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constraintScope: ConstrainScope) {
        // MEDIUM_MARGIN insets the end side and the top side by the same amount.
        constraintScope.end.linkTo(constraintScope.parent.end, margin = MEDIUM_MARGIN)
        constraintScope.top.linkTo(constraintScope.parent.top, margin = MEDIUM_MARGIN)
    }
}
