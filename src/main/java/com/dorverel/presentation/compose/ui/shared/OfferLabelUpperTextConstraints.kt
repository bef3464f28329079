/*
 * Places a composable just below upperText and links its start and end to upperText's edges, which
 * centres it under that text when narrower.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OfferLabelUpperTextConstraints(
    private val upperText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {

        scope.run {

            top.linkTo(upperText.bottom)
            start.linkTo(upperText.start)
            end.linkTo(upperText.end)

        }

    }

}
