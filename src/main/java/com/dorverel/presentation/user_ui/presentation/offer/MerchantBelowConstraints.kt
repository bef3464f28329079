/*
 * Places a composable directly under the merchant text and against the parent's start edge; an
 * instance is passed as the block of a constrainAs call.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class MerchantBelowConstraints(private val merchantText: ConstrainedLayoutReference) :
    Lambda<Unit>(1),
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // Only top and start are linked, so the gap below the merchant text is SMALL_MARGIN
            // and the end edge is left unconstrained.
            top.linkTo(merchantText.bottom, margin = SMALL_MARGIN)
            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
        }
    }
}
