/*
 * Places a reference at its parent's start edge, offset by MEDIUM_MARGIN. Its top and bottom are
 * linked to the given icon's top and bottom, so both share one vertical centre.
 */
package com.dorverel.presentation.user_ui.presentation.register

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class DropDownMenuIconConstraints(private val icon: androidx.constraintlayout.compose.ConstrainedLayoutReference) :
  Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> by ({ constrainAs: androidx.constraintlayout.compose.ConstrainScope ->
  constrainAs.start.linkTo(constrainAs.parent.start, margin = MEDIUM_MARGIN)
  constrainAs.top.linkTo(icon.top)
  constrainAs.bottom.linkTo(icon.bottom)
}) {
}
