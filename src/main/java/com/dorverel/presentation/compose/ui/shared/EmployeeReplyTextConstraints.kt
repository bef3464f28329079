/*
 * Places a child beneath the referenced user image box, a small margin below it, with its start
 * edge aligned to the box's start; no end constraint is set.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class EmployeeReplyTextConstraints(
    private val userImageBox: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(userImageBox.bottom, margin = SMALL_MARGIN)
            start.linkTo(userImageBox.start)
        }
    }
}
