/*
 * Places an element right after the referenced openClosedText element, with no margin. Linking
 * both its top and bottom to that element's edges centres it vertically on that element.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OpenClosedTextConstraint(private val openClosedText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(openClosedText.top)
            bottom.linkTo(openClosedText.bottom)
            start.linkTo(openClosedText.end)
        }
    }
}
