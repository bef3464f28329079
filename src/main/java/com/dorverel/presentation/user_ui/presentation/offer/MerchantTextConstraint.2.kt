package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import kotlin.Unit

/**
 * Places the item after the merchant text, top-aligned to it
 */
internal class MerchantTextConstraint(
    private val merchantText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            // Only the top is linked, so a taller item extends below the merchant text.
            top.linkTo(merchantText.top)
            // Start and end follow layout direction, so this flips in right-to-left layouts.
            start.linkTo(merchantText.end, margin = SMALL_MARGIN)
        }
    }
}
