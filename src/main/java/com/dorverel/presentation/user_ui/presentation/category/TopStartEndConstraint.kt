package com.dorverel.presentation.user_ui.presentation.category

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constrains an item to the parent's top, start and end.
 */
private val TopStartEndConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
