/*
 * Stateless singleton constraint pinning a child to the parent's top-end corner, inset by the
 * medium margin on both the top and the end.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object EmployeeReplyTopEndConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = MEDIUM_MARGIN)
            end.linkTo(parent.end, margin = MEDIUM_MARGIN)
        }
    }
}
