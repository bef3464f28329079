package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * [Function1] that gets executed when the placement of the entity
 * below the nested lazy column of replies on a comment is needed.
 * */
private class NestedRepliesConstraints(
    private val nestedRepliesLazyColumn: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(nestedRepliesLazyColumnConstraints: ConstrainScope) {
        nestedRepliesLazyColumnConstraints.apply {
            // Sits SMALL_MARGIN below the nested replies column.
            top.linkTo(nestedRepliesLazyColumn.bottom, SMALL_MARGIN)
            // Linking both start and end to the parent centres this entity horizontally.
            start.linkTo(parent.start)
            end.linkTo(parent.end)

        }
    }

}
