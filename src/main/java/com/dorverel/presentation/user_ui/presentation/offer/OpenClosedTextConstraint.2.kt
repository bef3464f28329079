package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

/**
 * Places the item after the open/closed text, vertically aligned to it
 */
internal class OpenClosedTextConstraint(
    private val openClosedText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            // Linking both top and bottom centres the item vertically on the text when their
            // heights differ.
            top.linkTo(openClosedText.top)
            bottom.linkTo(openClosedText.bottom)
            // No margin, so the item sits flush against the text's end.
            start.linkTo(openClosedText.end)
        }
    }
}
