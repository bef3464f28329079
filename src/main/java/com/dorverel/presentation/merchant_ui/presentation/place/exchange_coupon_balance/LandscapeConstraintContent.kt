/*
 * Composes the landscape content of a constraint layout. It marks the content as changed, records
 * the composition source, rebuilds the references and places a number grid. After composition it
 * captures the resulting constraints.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

@Composable
fun LandscapeConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    onNumberClicked: (Int) -> Unit
) {
    // Written on every composition so that ConstraintMeasurePolicy, which reads this state,
    // measures again.
    contentTracker.value = Unit
    // Only an unknown source is replaced, so a source that is already set stays.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    with(scope) {
        // Clears the references from the previous composition so that createRefs starts from a
        // fresh set.
        reset()
        val (numberpad, confirmButton) = createRefs()

        Column(
            modifier = Modifier
                .constrainAs(numberpad, LandscapeConfirmButtonConstraint(confirmButton)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = { GridWithNumbers(onNumberClicked) },
        )
    }
    // SideEffect runs only after composition succeeds, so the captured set holds this pass's
    // constraints.
    SideEffect(
        CaptureConstraintSet(
            scope = scope,
            start = start,
            end = end,
            channel = channel,
        ),
    )
}
