/*
 * Positions a shimmer placeholder SMALL_MARGIN below merchantBox and SMALL_MARGIN past imageBox's
 * end; as a plain function object it can be passed where a ConstrainScope block is expected.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class ShimmerMerchantConstraint(
    private val merchantBox: ConstrainedLayoutReference,
    private val imageBox: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(merchantBox.bottom, SMALL_MARGIN)
            start.linkTo(imageBox.end, SMALL_MARGIN)
        }
    }
}
