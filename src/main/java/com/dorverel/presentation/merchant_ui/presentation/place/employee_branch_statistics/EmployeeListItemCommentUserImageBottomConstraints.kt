/*
 * Places an element MEDIUM_MARGIN below userImageBox and aligns its start with the parent's start.
 * No end constraint is set, so the element's horizontal extent comes from its own width.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import kotlin.jvm.internal.Lambda

private class EmployeeListItemCommentUserImageBottomConstraints(
    private val userImageBox: ConstrainedLayoutReference
) : Lambda(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(userImageBox.bottom, MEDIUM_MARGIN)
            start.linkTo(parent.start)
        }
    }
}
