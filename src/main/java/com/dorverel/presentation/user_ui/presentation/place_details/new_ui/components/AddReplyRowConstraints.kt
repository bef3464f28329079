/*
 * Builds the constraint block for an element placed just after the reply row, separated from the
 * row's end by the very small margin.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

class AddReplyRowConstraints(private val addReplyRow : ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Linking both top and bottom to the row centers this element vertically on it,
            // whatever their heights.
            top.linkTo(addReplyRow.top)
            bottom.linkTo(addReplyRow.bottom)
            start.linkTo(addReplyRow.end, VERY_SMALL_MARGIN)
        }
    }
}
