/*
 * Places an element just after the image with SMALL_MARGIN, its top on the image top and its
 * bottom on dateText's top. This puts it in the band above the date text.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class TransactionRowImageDateConstraints(
    private val image: ConstrainedLayoutReference,
    private val dateText: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(image.top)
        constrainAs.start.linkTo(image.end, SMALL_MARGIN)
        // With both top and bottom linked, an element shorter than that band is centred between
        // the image top and dateText's top.
        constrainAs.bottom.linkTo(dateText.top)
    }
}
