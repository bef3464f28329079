/*
 * Draws a coupon-type card inside a ConstraintLayoutScope that the caller supplies: a full-size
 * background image, a column with a title and a description, and a 70 dp icon pinned to the end.
 * The caller owns both the scope and the tracker state. On each composition the code writes the
 * tracker, resets the scope, creates two refs and constrains the children against them. It
 * compares the scope's helpers hash before and after the children are built, and through
 * onHelpersChanged the caller learns when the constraint helpers changed during a pass.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dorverel.presentation.compose.ui.shared.UiText as CommonUiText
import com.dorverel.presentation.merchant_ui.presentation.wallet.UiText

@Suppress("FunctionName")
@Composable
fun ExchangeCodeConstraintContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    cardImageBackground: Painter,
    image: Painter,
    title: String,
    textColor: Color,
    des: String
) {
    // Assigns the tracker on every composition. Whether readers are invalidated depends on the
    // equality policy the caller gave this state.
    contentTracker.value = Unit
    // The hash is captured before reset so it can be compared with the value left after this pass
    // builds its constraints.
    val helpersHashCode = scope.helpersHashCode
    // Resetting before createRefs clears the scope's state from the previous pass.
    scope.reset()
    val (button, text) = scope.createRefs()
    val layoutDirection = LocalLayoutDirection.current
    // The card background is mirrored horizontally in left-to-right layouts
    Image(
        painter = cardImageBackground,
        contentDescription = "background",
        modifier = Modifier
            .fillMaxSize()
            .scale(
                if (layoutDirection == LayoutDirection.Ltr) -1f else 1f,
                scaleY = 1f
            ),
        contentScale = ContentScale.FillBounds
    )
    Column(
        modifier = scope.run {
            // The column stretches from the parent's start to the icon's start, and linking both
            // top and bottom to the parent centers it vertically.
            Modifier.constrainAs(ref = button) {
                start.linkTo(parent.start)
                end.linkTo(text.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        },
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.Start
    ) {
        UiText(text = title, color = textColor, fontSize = 32.sp)
        CommonUiText(text = des, color = textColor, fontSize = 12.sp, lineHeight = 20.sp)
    }
    Image(
        painter = image,
        contentDescription = "Exchange Icon",
        modifier = scope.run {
            // Only the end is linked horizontally, so the icon sits against the parent's end,
            // vertically centered.
            Modifier.constrainAs(ref = text) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        }
            .size(70.dp)
    )
    // SideEffect runs onHelpersChanged after this composition is applied, and only on passes where
    // the helpers hash moved.
    if (scope.helpersHashCode != helpersHashCode) SideEffect(effect = onHelpersChanged)
}
