/*
 * Places an element SMALL_MARGIN below nestedRepliesLazyColumn. Its start and end are linked to
 * the parent's start and end, so it is centered horizontally across the parent.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import kotlin.jvm.internal.Lambda

private class EmployeeListItemCommentNestedRepliesConstraints(
    private val nestedRepliesLazyColumn: ConstrainedLayoutReference
) : Lambda(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(nestedRepliesLazyColumn.bottom, SMALL_MARGIN)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
