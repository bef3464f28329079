/*
 * Stateless constraint block that pins a child to the parent's top, start and end edges, leaving
 * its bottom unconstrained.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

import androidx.constraintlayout.compose.ConstrainScope

internal object ProfileHeaderFillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
