package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the header image to the top, start and end of the parent.
 */
internal object OfferHeaderConstrainAs : (ConstrainScope) -> Unit {
    /**
     * There is no bottom link, so the image's own height decides where it ends.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
