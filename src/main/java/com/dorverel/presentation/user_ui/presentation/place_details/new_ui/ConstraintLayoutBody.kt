/*
 * Composes the cart summary bar inside a ConstraintLayoutScope: a white circular badge with the
 * selected item count, the formatted cart total with a currency label, a back-arrow icon and a pay
 * label, each placed by its own constraint object. Each composition writes the content tracker
 * that ConstraintMeasurePolicy reads during measure. After the children are composed, a SideEffect
 * runs ApplyConstraintSet to capture the resulting constraints into the start and end states or
 * into the channel.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.dorverel.R
import com.dorverel.util.formatDoubleToTwoDecimalPlaces

import kotlinx.coroutines.channels.Channel

class ConstraintLayoutBody(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val state: PlaceDetailsState
) {
    @Composable
    operator fun invoke() {
        // Writes the tracker that ConstraintMeasurePolicy reads in measure, tying this composition
        // of the content to that measure pass.
        contentTracker.value = Unit
        // Only an Unknown source becomes Content; any other value already recorded is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // The scope is reset before createRefs hands out the four references used below, so each
        // composition starts from a cleared scope.
        scope.reset()
        val (cartIcon, amountText, payText, arrowIcon) = scope.createRefs()
        Box(
            modifier = with(scope) { Modifier.constrainAs(cartIcon, CartBadgeConstraint) }
                .size(40.dp)
                .clip(CircleShape)
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            // The count is prefixed with X, so a count of 3 shows X3.
            Text(
                text = "X${state.selectedMenuItemsCartCount}",
                color = Color.Black,
                fontSize = 18.sp,
            )
        }
        // The total passes through formatDoubleToTwoDecimalPlaces and is followed by the sar
        // string resource, on one line.
        Text(
            text = "${formatDoubleToTwoDecimalPlaces(state.cartTotalPrice)} ${stringResource(R.string.sar)}",
            modifier = with(scope) {
                Modifier.constrainAs(amountText, AmountTextConstraint(cartIcon))
            },
            color = Color.White,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            maxLines = 1
        )
        Icon(
            imageVector = Icons.Filled.ArrowBackIosNew,
            contentDescription = "",
            modifier = with(scope) { Modifier.constrainAs(arrowIcon, ArrowIconConstraint) },
            tint = Color.White
        )
        Text(
            text = stringResource(R.string.pay),
            modifier = with(scope) { Modifier.constrainAs(payText, PayTextConstraint(arrowIcon)) },
            color = Color.White,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            maxLines = 1
        )
        // SideEffect runs after the composition is applied, so the scope already holds every
        // constraint added above when ApplyConstraintSet reads it. remember keeps one instance for
        // each scope and channel pair.
        SideEffect(
            remember(scope, channel) {
                ApplyConstraintSet(
                    scope,
                    start,
                    end,
                    channel
                )
            }
        )
    }

}
