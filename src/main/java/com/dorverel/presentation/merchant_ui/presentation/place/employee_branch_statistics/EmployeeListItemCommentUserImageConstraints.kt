/*
 * Places an element beside userImageBox. Its top sits SMALL_MARGIN below the box's top and its
 * start sits SMALL_MARGIN after the box's end, with no bottom or end link.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import kotlin.jvm.internal.Lambda

private class EmployeeListItemCommentUserImageConstraints(
    private val userImageBox: ConstrainedLayoutReference
) : Lambda(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(userImageBox.top, SMALL_MARGIN)
            start.linkTo(userImageBox.end, SMALL_MARGIN)
        }
    }
}
