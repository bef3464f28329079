/*
 * Applies exactly the same links and margins as SawRepliesConstraints: VERY_SMALL_MARGIN below the
 * referenced comment text, with its start indented by MEDIUM_MARGIN from that text's start.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

class SawRepliesIndentConstraints(val commentText: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * Only the top and start are linked, so the composable's width and height come from its own
     * content.
     */
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            top.linkTo(commentText.bottom, margin = VERY_SMALL_MARGIN)
            start.linkTo(commentText.start, margin = MEDIUM_MARGIN)
        }
    }
}
