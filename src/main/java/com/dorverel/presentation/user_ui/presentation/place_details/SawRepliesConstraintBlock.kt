/*
 * Positions a ConstraintLayout child just below and past the end of the given reply text
 * reference, as a class that can be passed wherever a ConstrainScope lambda is expected.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class SawRepliesConstraintBlock(private val replyText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            // Top below the reply's bottom and start after its end, so the child sits diagonally
            // past the text.
            top.linkTo(replyText.bottom, margin = VERY_SMALL_MARGIN)
            start.linkTo(replyText.end, margin = SMALL_MARGIN)
        }
    }
}
