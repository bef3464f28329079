/*
 * Links a composable's top to middleText's bottom and its start to upperText's start, the same
 * pair of links the middle-text constraint makes.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OfferLabelTopAnchorConstraints(
    private val middleText: ConstrainedLayoutReference,
    private val upperText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {

        scope.top.linkTo(middleText.bottom)
        scope.start.linkTo(upperText.start)

    }

}
