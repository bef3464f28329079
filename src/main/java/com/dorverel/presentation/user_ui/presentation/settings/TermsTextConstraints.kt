/*
 * Constraint block that centers the terms title horizontally in its parent and pins its bottom
 * LARGE_MARGIN above the parent's bottom edge.
 */
package com.dorverel.presentation.user_ui.presentation.settings

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

internal object TermsTextConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom, margin = LARGE_MARGIN)
        }
    }
}
