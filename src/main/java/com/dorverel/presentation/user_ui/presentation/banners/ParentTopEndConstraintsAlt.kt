/*
 * Applies the same top-end placement with SMALL_MARGIN insets as ParentTopEndConstraints, as a
 * separate stateless object.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal object ParentTopEndConstraintsAlt : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = SMALL_MARGIN)
        scope.end.linkTo(scope.parent.end, margin = SMALL_MARGIN)
    }
}
