/*
 * Pins a composable beside the add-reply row. Its top and bottom follow that row's edges, so it is
 * centred on the row vertically, and it starts a very small margin past the row's end.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class AddReplyRowConstraints(
    private val addReplyRow: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = addReplyRow.top)
        scope.bottom.linkTo(anchor = addReplyRow.bottom)
        scope.start.linkTo(anchor = addReplyRow.end, margin = VERY_SMALL_MARGIN)
    }
}
