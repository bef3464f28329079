package com.dorverel.util

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween

/**
 * Builds a content transform in which the incoming content slides up from one full height below
 * while fading in from transparent. At the same time the outgoing content slides up to one full
 * height above while fading out. Every part uses a tween of duration milliseconds, 500 by default.
 */
fun flipAnimation(duration: Int = 500): ContentTransform {
    return slideInVertically(animationSpec = tween(duration)) { height -> height } +
            fadeIn(
                animationSpec = tween(duration), initialAlpha = 0.0f
            ) togetherWith slideOutVertically(
        animationSpec = tween(duration),
        targetOffsetY = { height -> -height }) +
            fadeOut(
                animationSpec = tween(duration),
                targetAlpha = 0.0f
            )
}
