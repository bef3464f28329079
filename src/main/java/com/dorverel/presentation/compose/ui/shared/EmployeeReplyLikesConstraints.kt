/*
 * Places a child directly under the likes-count reference with no margin; linking both start and
 * end to that reference centres the child horizontally on it.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EmployeeReplyLikesConstraints(
    private val numberOfLikes: ConstrainedLayoutReference
): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope){
            top.linkTo(numberOfLikes.bottom)
            end.linkTo(numberOfLikes.end)
            start.linkTo(numberOfLikes.start)
        }
    }
}
