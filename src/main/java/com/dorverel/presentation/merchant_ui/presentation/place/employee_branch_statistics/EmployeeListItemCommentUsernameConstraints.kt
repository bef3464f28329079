/*
 * Stacks an element under usernameText. Its top is VERY_SMALL_MARGIN below the text's bottom and
 * its start is flush with the text's start, so the two share a leading edge.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import kotlin.jvm.internal.Lambda

private class EmployeeListItemCommentUsernameConstraints(
    private val usernameText: ConstrainedLayoutReference
) : Lambda(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(usernameText.bottom, VERY_SMALL_MARGIN)
            start.linkTo(usernameText.start)
        }
    }
}
