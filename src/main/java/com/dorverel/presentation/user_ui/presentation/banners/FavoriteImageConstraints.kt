/*
 * Places a composable right below the favorite image and centers it on that image by linking both
 * its start and end to the image's edges.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class FavoriteImageConstraints(
    private val favoriteImage: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(favoriteImage.bottom)
        scope.end.linkTo(favoriteImage.end)
        scope.start.linkTo(favoriteImage.start)
    }
}
