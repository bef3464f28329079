/*
 * Places an element directly under titleText, aligned to its start edge and stretched to the
 * parent's end. fillToConstraints makes the width span exactly that start-to-end gap.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DefaultModifierConstraints(
    private val titleText: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(titleText.bottom)
        constrainAs.start.linkTo(titleText.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.width = Dimension.fillToConstraints
    }
}
