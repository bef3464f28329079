package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import kotlin.Unit

/**
 * Aligns the top with the open/closed text and the end with the parent's end
 */
internal class OpenClosedEndConstraint(
    private val openClosedText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            // Only the top is linked, so a taller item grows downward instead of centring on the
            // text.
            top.linkTo(openClosedText.top)
            // With no start link, the item hugs the parent's end, inset by MEDIUM_MARGIN.
            end.linkTo(
                anchor = constrainAs.parent.end,
                margin = MEDIUM_MARGIN
            )
        }
    }
}
