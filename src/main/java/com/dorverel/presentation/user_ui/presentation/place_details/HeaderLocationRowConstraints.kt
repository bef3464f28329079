/*
 * Places a child a medium margin below the given reference with its start flush against the
 * parent's start, which is the opposite spacing from HeaderLocationConstraints.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class HeaderLocationRowConstraints(private val locationText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(locationText.bottom, margin = MEDIUM_MARGIN)
            start.linkTo(parent.start)
        }
    }
}
