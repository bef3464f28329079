package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class NestedRepliesConstraints(
    private val nestedRepliesLazyColumn: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    /**
     * Places this element SMALL_MARGIN below nestedRepliesLazyColumn and links start and end to
     * the parent, centering it horizontally.
     */
    override operator fun invoke(`$this$constrainAs`: ConstrainScope) {
        `$this$constrainAs`.top.linkTo(
            nestedRepliesLazyColumn.bottom, SMALL_MARGIN
        )
        `$this$constrainAs`.start.linkTo(`$this$constrainAs`.parent.start)
        `$this$constrainAs`.end.linkTo(`$this$constrainAs`.parent.end)
    }

}
