/*
 * Constraint block for the menu label: it places the label at the parent's start and lines it up
 * vertically with the given icon reference.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

/** DropDownMenuIconConstraints.kt — DropDownMenu*/
internal class DropDownMenuIconConstraints(
    private val icon: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // MEDIUM_MARGIN sets the gap from the parent's start. The label's top and bottom are
        // linked to the icon's, which centres it on the arrow button whatever the two heights are.
        scope.start.linkTo(scope.parent.start, margin = MEDIUM_MARGIN)
        scope.top.linkTo(icon.top)
        scope.bottom.linkTo(icon.bottom)
    }
}
