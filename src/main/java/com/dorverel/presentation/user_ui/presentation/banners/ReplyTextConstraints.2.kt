/*
 * Places a composable SMALL_MARGIN below the referenced reply text and indents its start
 * MEDIUM_MARGIN from the parent's start edge, leaving its end and bottom unconstrained.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class ReplyTextConstraints(private val replyText: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(replyText.bottom, margin = SMALL_MARGIN)
        constrainAs.start.linkTo(constrainAs.parent.start, MEDIUM_MARGIN)
    }
}
