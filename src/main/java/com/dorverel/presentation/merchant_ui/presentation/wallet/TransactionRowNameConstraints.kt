/*
 * Places an element VERY_SMALL_MARGIN after nameText's end, vertically between the image top and
 * dateText's top. Horizontally it follows nameText, but its vertical band comes from the image and
 * the date text.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class TransactionRowNameConstraints(
    private val image: ConstrainedLayoutReference,
    private val nameText: ConstrainedLayoutReference,
    private val dateText: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(image.top)
        constrainAs.start.linkTo(nameText.end, VERY_SMALL_MARGIN)
        constrainAs.bottom.linkTo(dateText.top)
    }
}
