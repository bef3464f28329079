package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class UserImageConstraints(private val userImageBox: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // The 6.dp offset drops it slightly below userImageBox's top. It sits a small gap after
        // the box.
        constrainAs.top.linkTo(userImageBox.top, 6.dp)
        constrainAs.start.linkTo(userImageBox.end, SMALL_MARGIN)
    }
}
