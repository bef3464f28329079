/*
 * Pins a child to the parent's top, bottom and start with no margins. The end is left free, so the
 * content sets the width, and the top and bottom links centre the child vertically.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.constraintlayout.compose.ConstrainScope

object OfferConstraints12 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
    }
}
