/*
 * Builds constraints that place an element directly below the referenced name text, aligned to its
 * start edge, with no margins.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private fun NameTextConstraints(nameText: ConstrainedLayoutReference): ConstrainScope.() -> kotlin.Unit {
    return {
        top.linkTo(nameText.bottom)
        start.linkTo(nameText.start)
    }
}
