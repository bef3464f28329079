/*
 * Places an element after a referenced image box, with their top edges aligned and a SMALL_MARGIN
 * gap from the image's end, when applied as a constrain block.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class TransactionsShimmerImageConstraints(private val imageBox: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        top.linkTo(imageBox.top)
        start.linkTo(imageBox.end, margin = SMALL_MARGIN)
    }
}
