/*
 * Constraint block that places a composable just below the merchant text reference, with a medium
 * margin from the parent's start edge.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class MerchantStartConstraints(private val merchantText: ConstrainedLayoutReference):
    Function1<ConstrainScope, Unit> {
    /**
     * Only top and start are linked here. Bottom and end stay unconstrained, so those edges do not
     * stretch or centre the item.
     */
    override fun invoke(scope: ConstrainScope) {

        /**
         * Start & Top Constraints
         */
        scope.run {

            // Set Top Constraints
            top.linkTo(merchantText.bottom, SMALL_MARGIN)

            // Set Start Constraints
            start.linkTo(parent.start, MEDIUM_MARGIN)
        }
    }
}
