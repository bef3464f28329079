/*
 * Places an element directly below the numberOfLikes reference. Linking both its start and end to
 * that reference's start and end centers it horizontally under that reference.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

private class EmployeeListItemCommentLikesConstraints(
    private val numberOfLikes: ConstrainedLayoutReference
) : Lambda(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(numberOfLikes.bottom)
            end.linkTo(numberOfLikes.end)
            start.linkTo(numberOfLikes.start)
        }
    }
}
