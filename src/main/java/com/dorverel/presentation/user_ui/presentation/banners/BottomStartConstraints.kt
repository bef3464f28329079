/*
 * Anchors an element to the parent's bottom with SMALL_MARGIN, and places it just after the given
 * image's end edge.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private fun BottomStartConstraints(offerImage: ConstrainedLayoutReference): ConstrainScope.() -> kotlin.Unit {
    return {
        bottom.linkTo(parent.bottom, SMALL_MARGIN)
        // No margin is used here, so the element starts flush against the image.
        start.linkTo(offerImage.end)
    }
}
