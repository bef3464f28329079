/*
 * Composes the delivery details payment content inside a ConstraintLayout scope: a column holding
 * the number grid is constrained above a confirm button pinned to the parent's bottom. Each
 * invocation first writes the shared tracker so the measure policy re-measures. It then resets the
 * scope, rebuilds both references and lays out the children. If the helpers changed during this
 * composition, it reports that after composition.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

/**
 * Content of the delivery details payment layout: the number grid above the confirm button.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val state: DeliveryDetailsUiState,
    private val onClickConfirm: () -> Unit,
    private val onNumberClicked: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Write the tracker so the measure policy notices content changes.
        contentTracker.value = Unit
        // The helpers hash is captured before reset so the end of composition can tell whether
        // creating references and constraints changed the helpers.
        val it = scope
        val helpersHashCode = it.helpersHashCode
        it.reset()

        // Destructuring yields exactly two fresh references, one for the grid column and one for
        // the button.
        val (grid, button) = it.createRefs()

        // The grid's top follows the parent's top and its bottom follows the button's top, so the
        // grid fills the space left above the button.
        Column(modifier = with(it) {
                Modifier.constrainAs(grid) {
                    top.linkTo(parent.top)

                    bottom.linkTo(button.top)
                    linkTo(top = parent.top, bottom = button.top)
                }
            },verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            GridWithNumbers(onNumberClicked = onNumberClicked)
        }

        val text = stringResource(R.string.confirm);
        val contentColor = Color.White
        val containerColor = Color(0xFF1771B5)
        // The button stays disabled while the screen state reports loading, blocking repeated
        // confirms.
        val isEnabled = state.screenSate.isLoading.not()

        ConfirmButton(
            modifier = with(it) {
                Modifier
                    .constrainAs(button) {
                        // Only the bottom edge is constrained, so the button sits at the parent's
                        // bottom.
                        bottom.linkTo(parent.bottom)
                    }
            }
                .padding(MEDIUM_MARGIN),
            contentColor = contentColor,
            containerColor = containerColor,
            enabled = isEnabled,
            text = text,
            onConfirmClicked = { onClickConfirm() }
        )
        // SideEffect defers the callback until composition succeeds, so helper changes are
        // reported only for applied compositions.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
