package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OfferLabelTopAnchorConstraints(
    private val middleText: ConstrainedLayoutReference,
    private val upperText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(carouselOfferBox: ConstrainScope) {

        // Top hangs below middleText while start aligns with upperText, so both references shape
        // placement.
        carouselOfferBox.top.linkTo(middleText.bottom)
        carouselOfferBox.start.linkTo(upperText.start)

    }

}
