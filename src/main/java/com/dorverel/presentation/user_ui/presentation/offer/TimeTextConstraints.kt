/*
 * Places a composable just after the time icon, top-aligned with it, for use as a constrainAs
 * block.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class TimeTextConstraints(private val timeIcon: ConstrainedLayoutReference) :
    Lambda<Unit>(1),
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(timeIcon.top)
            // Start links to the icon's end, which follows layout direction, so in right-to-left
            // layouts the text still comes after the icon, SMALL_MARGIN away.
            start.linkTo(timeIcon.end, margin = SMALL_MARGIN)
        }
    }
}
