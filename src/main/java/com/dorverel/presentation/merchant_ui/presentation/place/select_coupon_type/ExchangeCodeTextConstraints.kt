/*
 * Fits the text column into the space before the icon: start, top and bottom link to the parent
 * and end links to the icon's start, each with MEDIUM_MARGIN.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class ExchangeCodeTextConstraints(
    private val icon: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.run {
            start.linkTo(anchor = parent.start, margin = MEDIUM_MARGIN)
            top.linkTo(anchor = parent.top, margin = MEDIUM_MARGIN)
            bottom.linkTo(anchor = parent.bottom, margin = MEDIUM_MARGIN)
            end.linkTo(anchor = icon.start, margin = MEDIUM_MARGIN)

            // fillToConstraints makes height and width take the whole span between those anchors,
            // less the margins, instead of wrapping the content.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
