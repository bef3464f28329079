/*
 * Places an element directly below the action bar row and links its start and end to the parent's
 * edges, without margins.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeaderBelowActionBarConstraints(private val actionBarLazyRow: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(actionBarLazyRow.bottom)
            start.linkTo(this.parent.start)
            end.linkTo(this.parent.end)
        }
    }
}
