/*
 * Puts the element tied to this block just below the given photo card, with its end MEDIUM_MARGIN
 * from the parent's end.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class PlaceImageEndConstraints(private val placeImageCard: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {

        // These are the same links as the inline placeImageEnd block in the card content.
        constrainAs.top.linkTo(placeImageCard.bottom); constrainAs.end.linkTo(
            constrainAs.parent.end, MEDIUM_MARGIN
        )
    }
}
