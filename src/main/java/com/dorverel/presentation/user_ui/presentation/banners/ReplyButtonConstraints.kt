/*
 * Vertically aligns a composable with the add-reply row by linking its top to the row's top and
 * its bottom to the row's bottom, then places it VERY_SMALL_MARGIN after the row's end.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class ReplyButtonConstraints(private val addReplyRow: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(addReplyRow.top)
        scope.bottom.linkTo(addReplyRow.bottom)
        scope.start.linkTo(addReplyRow.end, VERY_SMALL_MARGIN)
    }
}
