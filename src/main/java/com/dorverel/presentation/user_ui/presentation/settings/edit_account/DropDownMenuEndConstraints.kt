package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope

/** DropDownMenuEndConstraints.kt — DropDownMenu*/
internal object DropDownMenuEndConstraints  : Function1<ConstrainScope, Unit> {
    /**
     * Anchors to the parent's top-end corner; no start or bottom link is set.
     */
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.end.linkTo(p1.parent.end)
    }
}
