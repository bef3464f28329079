/*
 * Pins a shimmer placeholder to the parent's top-start corner, inset by CUSTOM_MARGIN from the
 * start and MEDIUM_MARGIN from the top; one stateless object serves every layout that uses it.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

object ShimmerAvatarConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = CUSTOM_MARGIN)
        constrainAs.top.linkTo(constrainAs.parent.top, margin = MEDIUM_MARGIN)
    }
}
