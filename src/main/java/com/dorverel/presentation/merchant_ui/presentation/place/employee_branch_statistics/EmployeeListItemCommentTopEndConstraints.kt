/*
 * Singleton constraint block that pins an element to the parent's top-end corner, inset by
 * MEDIUM_MARGIN from both edges. It captures nothing, so one instance can serve every use.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import kotlin.jvm.internal.Lambda

private object EmployeeListItemCommentTopEndConstraints : Lambda(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top, MEDIUM_MARGIN)
            end.linkTo(parent.end, MEDIUM_MARGIN)
        }
    }
}
