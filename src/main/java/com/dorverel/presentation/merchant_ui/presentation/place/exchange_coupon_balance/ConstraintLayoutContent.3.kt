/*
 * Lays out a number pad above a confirm button inside a ConstraintLayout scope and forwards user
 * input to the caller as ExchangeCouponBalanceAction events through onEvent. Each composition
 * writes the shared tracker state that the measure policy reads and records that constraints come
 * from content. It then rebuilds the references and registers a remembered helper that holds the
 * scope, the start and end states and the channel.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import kotlinx.coroutines.channels.Channel

@Composable
private inline fun ConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scopeInstance: ConstraintLayoutScope,
    channelInstance: Channel<ConstraintSet>,
    start: MutableState<ConstraintSet?>,
    end: MutableState<ConstraintSet?>,
    uiState: ExchangeCouponBalanceUiState,
    noinline onEvent: (ExchangeCouponBalanceAction) -> Unit
) {
    // This writes the tracker that ConstraintLayoutMeasurePolicy reads at the start of measure, so
    // the measure step can observe that this content recomposed.
    contentTracker.value = Unit
    // Only the first composition sets the source; a value already set to any other source is left
    // as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    // Clears references from the previous pass so that createRefs below hands out a fresh pair on
    // every recomposition.
    scopeInstance.reset()
    val (numberPad, confirm_btn) = scopeInstance.createRefs()
    Column(
        modifier = with(scopeInstance) {
            Modifier.constrainAs(numberPad) {
                // Anchoring the pad's bottom to the button's top stacks the pad directly above the
                // button.
                bottom.linkTo(confirm_btn.top)
            }
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GridWithNumbers(onEvent = { onEvent(it) })
    }

    ConfirmButton(
        text = stringResource(R.string.confirm),
        textColor = Color.White,
        backgroundColor = Color(0xFF6F7274),
        enabled = !uiState.isLoading,
        modifier = with(scopeInstance) {
            Modifier.constrainAs(confirm_btn) {
                // Here this.end is the constraint anchor, not the end parameter of this function,
                // so the button's end edge lines up with the pad's end edge.
                this.end.linkTo(numberPad.end)
            }
        }.padding(MEDIUM_MARGIN),
        onClick = { onEvent(ExchangeCouponBalanceAction.ConfirmClick) },
    )

    // Because it is keyed on the scope and the channel, the helper survives recompositions and is
    // rebuilt only when either instance changes.
    val helper = remember(scopeInstance, channelInstance) {
        ConstraintLayoutSideEffect(
            scopeInstance,
            start,
            end,
            channelInstance
        )
    }
    // SideEffect runs the helper after every successful composition, not during it.
    SideEffect(helper)
}
