/*
 * Aligns a child's bottom and end edges with those of the referenced profile image, so the child
 * sits inside that image's bottom-end corner.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ProfileImageConstraints(
    private val profileImage: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(profileImage.bottom)
            end.linkTo(profileImage.end)
        }
    }
}
