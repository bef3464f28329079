package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * Sits SMALL_MARGIN after merchantText with tops aligned. With no bottom link, a taller element
 * grows downward instead of centring.
 */
internal class MerchantTextConstraint(private val merchantText: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(merchantText.top)
            start.linkTo(merchantText.end, SMALL_MARGIN)
        }
    }
}
