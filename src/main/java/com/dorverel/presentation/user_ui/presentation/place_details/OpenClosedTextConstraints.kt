/*
 * Links both vertical edges to openClosedText, which centers a composable vertically on it, and
 * starts the composable flush against openClosedText's end with no gap.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class OpenClosedTextConstraints(private val openClosedText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(openClosedText.top)
            bottom.linkTo(openClosedText.bottom)
            start.linkTo(openClosedText.end)
        }
    }
}
