/*
 * Constraint block placing an element beside the merchant text, with tops aligned and its start a
 * small margin after the text's end.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ConstrainToMerchantText(private val merchantText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Tops are aligned rather than centres, so a taller element extends below the merchant
        // text.
        constrainAs.top.linkTo(merchantText.top)
        constrainAs.start.linkTo(merchantText.end, margin = SMALL_MARGIN)
    }
}
