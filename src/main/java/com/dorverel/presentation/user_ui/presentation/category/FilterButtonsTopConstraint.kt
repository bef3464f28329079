/*
 * Singleton constrain block that pins an element MEDIUM_MARGIN in from the parent's top and start,
 * using the same top offset as the other filter button constraints.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object FilterButtonsTopConstraint : ((ConstrainScope) -> Unit) {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = MEDIUM_MARGIN)
            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
        }
    }
}
