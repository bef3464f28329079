/*
 * Supplies the body of a ConstraintLayout: a column holding the number grid, above a full-width
 * confirm button pinned to the bottom. Each composition first updates the tracker and composition
 * source, then resets the scope before creating refs. After the composition applies, a side effect
 * hands the scope's constraints to the start and end states, or to the channel once both are
 * filled.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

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
import androidx.constraintlayout.compose.RawConstraintSet

import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

import kotlinx.coroutines.channels.Channel

class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val state: DeliveryDetailsUiState,
    private val onClickConfirm: () -> Unit,
    private val onNumberClicked: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; any other value set earlier is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clearing the scope before createRefs makes each recomposition start from fresh refs
            // instead of adding to the previous pass's.
            reset()
            val (contentAboveConfirmButton, confirmButton) = createRefs()

            Column(
                modifier = Modifier.constrainAs(
                    contentAboveConfirmButton,
                    remember(confirmButton) {
                        ContentAboveConfirmButtonConstraints(confirmButton)
                    }
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                GridWithNumbers(onNumberClicked)
            }

            ConfirmButton(
                Modifier
                    .constrainAs(confirmButton, FillWidthBottomConstraints)
                    .padding(MEDIUM_MARGIN),
                Color.White,
                Color(0xFF1771B5),
                !state.screenSate.isLoading(),
                stringResource(R.string.confirm),
                onClick = remember(onClickConfirm) {
                    OnClickConfirm(
                        onClickConfirm = onClickConfirm
                    )
                }
            )
            // SideEffect runs after every successful composition, so the remembered
            // SetConstraintSetOnce runs each time: first it fills start and end, and afterwards it
            // sends to the channel.
            SideEffect(
                remember(scope, channel) {
                    SetConstraintSetOnce(
                        scope = scope,
                        start = start,
                        end = end,
                        channel = channel
                    )
                }
            )
        }
    }
}
