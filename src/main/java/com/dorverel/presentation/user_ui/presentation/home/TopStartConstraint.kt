/*
 * Shared constraint block that pins an element to the parent's top-start corner.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope

import com.dorverel.presentation.compose.ui.theme.CUSTOM_SMALL

internal object TopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // Only the top edge gets a CUSTOM_SMALL margin, and the start edge stays flush.
            top.linkTo(parent.top, margin = CUSTOM_SMALL)
            start.linkTo(parent.start)
        }
    }
}
