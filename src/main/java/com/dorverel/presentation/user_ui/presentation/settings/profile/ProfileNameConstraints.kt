/*
 * Centres a child horizontally between the parent's start and end edges and places it LARGE_MARGIN
 * below the referenced profile name text.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

internal class ProfileNameConstraints(
    private val profileNameText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(profileNameText.bottom, LARGE_MARGIN)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
