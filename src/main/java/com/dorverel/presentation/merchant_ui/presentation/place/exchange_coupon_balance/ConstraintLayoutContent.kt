/*
 * Composes the inner content of a constraint layout: a number grid pinned to the parent's top and
 * a confirm button linked under it. Each composition marks the content tracker and rebuilds the
 * scope's references. After composition, a side effect stores the scope in the start and end
 * states and signals the channel on every pass but the first.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import kotlinx.coroutines.channels.Channel

/**
 * Content of the constraint layout: the number grid and the confirm button below it.
 */
@Composable
private fun ConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<Unit>,
    start: MutableState<Any?>,
    end: MutableState<Any?>,
    couponType: String,
    uiState: ExchangeCouponBalanceUiState,
    onClickConfirm: () -> Unit,
    onNumberClicked: (String) -> Unit
) {
    // Writing this state invalidates any measurement that reads it, so each recomposition leads to
    // a remeasure.
    contentTracker.value = Unit
    // Only an Unknown source becomes Content; any other value is left unchanged.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clearing the scope first keeps references from piling up across recompositions.
    scope.reset()
    val (startHint, columnRef) = scope.createRefs()
    Column(
        modifier = with(scope) {
            Modifier.constrainAs(startHint) {
                top.linkTo(parent.top)
            }
        }
    ) {
        GridWithNumbers(
            onNumberClicked
        )
    }
    // The background is blue only for the exact string CASHBACK and grey for any other type; the
    // button is disabled while loading.
    ConfirmButton(
        modifier = with(scope) {
            Modifier
                .constrainAs(columnRef) {
                    top.linkTo(startHint.bottom)
                }
        }
            .padding(MEDIUM_MARGIN),
        txtColor = Color.White,
        bgColor = if (couponType == "CASHBACK") Color(0xFF1771B5) else Color(0xFFADB1B4),
        isEnabled = !uiState.isLoading,
        label = stringResource(R.string.confirm),
        onClick = { onClickConfirm() }
    )
    // Records the laid out scope and notifies the channel when it changes
    SideEffect {
        // A null start marks the first pass, which sets both states to the same scope and sends no
        // signal.
        if (start.value == null) {
            start.value = scope
            end.value = scope
        } else {
            end.value = scope
            channel.trySend(Unit)
        }
    }
}
