/*
 * Draws a 100 dp rounded image above the rest of the parent box that stays invisible until
 * `trigger` turns true. It then appears, slides down to the screen's height, fades out and finally
 * calls `onAnimationEnd`. The start and end positions come from the screen size in dp. The dp
 * values are turned into pixels only when the layout is placed.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.dorverel.R
import kotlinx.coroutines.launch

@Composable
fun BoxScope.MovingImageAnimation(
    image: String, trigger: Boolean, onAnimationEnd: () -> Unit
) {

    // This is a tenth of the screen width, used as the fixed left offset. For example, a 400 dp
    // wide screen gives 40 dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat() * 0.1f
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()

    // The image starts at a fifth of the screen height, such as 160 dp on an 800 dp screen.
    // `remember` has no keys, so this start value is captured once.
    val offsetY = remember { Animatable(0.2f * screenHeight) }
    val offsetX = remember { Animatable(screenWidth) }

    val alpha = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()

    // The effect reruns each time `trigger` changes, but only a true value starts the sequence.
    LaunchedEffect(trigger) {
        if (trigger) {
            // The work runs in the composition's scope rather than the effect's. A later `trigger`
            // change therefore does not cancel a run already in progress.
            coroutineScope.launch {
                alpha.snapTo(1f)
                // Slide the image down to the bottom of the screen
                offsetY.animateTo(
                    targetValue = screenHeight, animationSpec = tween(1500)
                )
                // Fade out
                alpha.animateTo(
                    targetValue = 0f, animationSpec = tween(700)
                )
                // This is reached only after both the 1500 ms slide and the 700 ms fade have
                // finished in order.
                onAnimationEnd()
            }
        }
    }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .matchParentSize()
            .zIndex(1f)
            .offset {
                // The offset is read in the placement lambda, so each animation frame moves the
                // box without recomposing it.
                IntOffset(offsetX.value.dp.roundToPx(), offsetY.value.dp.roundToPx())
            }
            .alpha(alpha.value)
    ) {
        AsyncImage(
            model = image,
            contentDescription = null,
            error = painterResource(R.drawable.app_logo),
            modifier = Modifier
                .size(100.dp)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop
        )
    }
}
