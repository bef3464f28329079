/*
 * Places a ConstraintLayout child SMALL_MARGIN beneath the bottom of the nested replies list
 * reference.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class NestedRepliesConstraints(
    private val nestedRepliesLazyColumn: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(
                anchor = nestedRepliesLazyColumn.bottom,
                margin = SMALL_MARGIN
            )
            // Both horizontal links go to the parent, which centres the element; linking only one
            // side would pin it to that edge.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
