/*
 * Places a child directly under upperText. Linking its start and end to upperText's start and end
 * centres it horizontally within that text's span, while its width still comes from its content.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OfferUpperTextConstraints2(private val upperText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(upperText.bottom)
        constrainAs.start.linkTo(upperText.start)
        constrainAs.end.linkTo(upperText.end)
    }
}
