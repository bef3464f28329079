/*
 * Pins a child to the parent's top-start corner with a medium margin on both sides, leaving its
 * end and width unconstrained.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private object TopStartMediumMarginConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(constrain.parent.top, MEDIUM_MARGIN)
        constrain.start.linkTo(constrain.parent.start, MEDIUM_MARGIN)
    }
}
