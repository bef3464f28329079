/*
 * Lays out an element directly below the given back button and centers it horizontally between the
 * parent's start and end edges.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BackButtonConstraints(private val backButton: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        // No margin is passed, so the element's top touches the button's bottom edge.
        constrain.top.linkTo(backButton.bottom)
        constrain.start.linkTo(constrain.parent.start)
        constrain.end.linkTo(constrain.parent.end)
    }
}
