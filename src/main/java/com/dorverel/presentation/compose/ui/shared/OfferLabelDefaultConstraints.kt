/*
 * Places a composable directly below titleText and lines its start edge up with titleText's start,
 * adding no end or bottom link.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OfferLabelDefaultConstraints(
    private val titleText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {

        scope.run {
            top.linkTo(titleText.bottom)
            start.linkTo(titleText.start)
        }

    }

}
