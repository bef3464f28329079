/*
 * A constraint block that puts a composable VERY_SMALL_MARGIN below the referenced comment text,
 * with its start indented by MEDIUM_MARGIN from the start of that text.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

class SawRepliesConstraints(val commentText: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * No end or bottom link is set, so the composable keeps its own size rather than stretching to
     * match the text.
     */
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            top.linkTo(commentText.bottom, margin = VERY_SMALL_MARGIN)
            start.linkTo(commentText.start, margin = MEDIUM_MARGIN)
        }
    }
}
