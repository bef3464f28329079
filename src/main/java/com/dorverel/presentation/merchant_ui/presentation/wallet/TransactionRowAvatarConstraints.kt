/*
 * Pins the avatar to the parent's start edge and to both its top and bottom. With both vertical
 * edges linked, ConstraintLayout centres it vertically, shifted by MEDIUM_MARGIN from the top.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object TransactionRowAvatarConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val profileIcon = constrainScope
        profileIcon.start.linkTo(
            anchor = profileIcon.parent.start
        )
        profileIcon.top.linkTo(
            anchor = profileIcon.parent.top,
            margin = MEDIUM_MARGIN
        )
        profileIcon.bottom.linkTo(
            anchor = profileIcon.parent.bottom
        )
    }
}
