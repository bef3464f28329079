/*
 * Shared singleton constraint that pins a child to the parent's top-start corner, inset by the
 * large margin at the start and the medium margin at the top.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope

import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object EmployeeReplyStartConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start, margin = LARGE_MARGIN)
            top.linkTo(parent.top, margin = MEDIUM_MARGIN)
        }
    }
}
