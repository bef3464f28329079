/*
 * Places an element right after rateStarsRow. Linking its top and bottom to that row's top and
 * bottom centers it vertically against the row.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

private class EmployeeListItemCommentRateStarsConstraints(
    private val rateStarsRow: ConstrainedLayoutReference
) : Lambda(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(rateStarsRow.end)
            top.linkTo(rateStarsRow.top)
            bottom.linkTo(rateStarsRow.bottom)
        }
    }
}
