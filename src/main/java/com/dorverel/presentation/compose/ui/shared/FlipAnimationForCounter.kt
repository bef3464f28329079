/*
 * Builds the content transition for a counter whose value changes. The new value slides in from
 * one vertical edge while the old slides out past the other, each with a 100 ms fade; increasing
 * chooses the direction.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween

fun flipAnimationForCounter(increasing: Boolean): ContentTransform {
    // Each lambda receives the full height: increasing enters from above (-it) and exits downward
    // (it), while the else branch reverses both.
    return if (increasing) {
        ContentTransform(
            targetContentEnter = slideInVertically(tween(100)) { -it } + fadeIn(tween(100)),
            initialContentExit = slideOutVertically(tween(100)) { it } + fadeOut(tween(100))
        )
    } else {
        ContentTransform(
            targetContentEnter = slideInVertically(tween(100)) { it } + fadeIn(tween(100)),
            initialContentExit = slideOutVertically(tween(100)) { -it } + fadeOut(tween(100))
        )
    }
}
