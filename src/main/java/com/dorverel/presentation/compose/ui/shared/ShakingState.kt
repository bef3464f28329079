package com.dorverel.presentation.compose.ui.shared

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** Moves the fields marked [shakable] to and fro when [shake] runs, e.g. to point at a failed login. */
class ShakingState(private val strength: Strength, private val direction: Direction) {
    sealed class Strength(val pixels: Float) {
        class Custom(pixels: Float) : Strength(pixels)
    }

    enum class Direction { LEFT_THEN_RIGHT }

    internal val offset = Animatable(0f)

    /** Three swings of [strength] pixels, starting as [direction] says, then back to rest. */
    suspend fun shake() {
        val first = when (direction) {
            Direction.LEFT_THEN_RIGHT -> -strength.pixels
        }
        repeat(3) {
            offset.animateTo(first, tween(50))
            offset.animateTo(-first, tween(50))
        }
        offset.animateTo(0f, tween(50))
    }
}

@Composable
fun rememberShakingState(strength: ShakingState.Strength, direction: ShakingState.Direction): ShakingState =
    remember { ShakingState(strength, direction) }

fun Modifier.shakable(state: ShakingState): Modifier = offset { IntOffset(state.offset.value.roundToInt(), 0) }
