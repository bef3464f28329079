/*
 * A singleton constraint block that anchors a child to the parent's top-end corner, MEDIUM_MARGIN
 * from the top and LARGE_MARGIN from the end, the same links as ParentTopEnd.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope

import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private object ParentTopEndSecond : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            scope.parent.top, MEDIUM_MARGIN
        )
        scope.end.linkTo(
            scope.parent.end, LARGE_MARGIN
        )
    }

}
