/*
 * Constraint block placing an element beside the add-reply row.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class AddReplyRowConstraints(private val addReplyRow: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    /**
     * Linking both top and bottom to the row centres the element vertically on it, and its start
     * sits a very small margin after the row's end.
     */
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(addReplyRow.top)
        bottom.linkTo(addReplyRow.bottom)
        start.linkTo(addReplyRow.end, VERY_SMALL_MARGIN)
    }
}
