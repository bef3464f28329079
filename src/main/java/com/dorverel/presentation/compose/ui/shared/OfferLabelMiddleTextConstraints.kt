package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OfferLabelMiddleTextConstraints(
    private val middleText: ConstrainedLayoutReference,
    private val upperText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(carouselOfferBox: ConstrainScope) {

        carouselOfferBox.top.linkTo(middleText.bottom)
        // Top follows middleText but start follows upperText, keeping the label's left edge on the
        // upper line.
        carouselOfferBox.start.linkTo(upperText.start)

    }

}
