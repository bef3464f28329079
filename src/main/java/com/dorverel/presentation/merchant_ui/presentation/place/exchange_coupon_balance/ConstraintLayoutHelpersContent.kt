/*
 * Builds the ConstraintLayout content: each run writes the content tracker, resets the scope, and
 * places a column holding GridWithNumbers below coinContainer, with grid events forwarded to
 * onEvent. The scope's helpers hash is read before the reset and compared after the content is
 * declared, so onHelpersChanged is queued as a side effect only when helper declarations changed.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

private class ConstraintLayoutHelpersContent(
    /**
     * A state that is set on every composition of the content
     */
    private val contentTracker: MutableState<Unit>,
    /**
     * The constraint scope in which the content is running
     */
    private val scope: ConstraintLayoutScope,
    /**
     * Called when the helpers hash code of the scope changes during composition
     */
    private val onHelpersChanged: () -> Unit,

    private val onEvent: (Any) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Captured before reset so the comparison below sees the hash left by the previous
        // composition.
        val helpersHash = scope.helpersHashCode
        scope.reset()

        val  (coinGrid, coinContainer) = scope.createRefs()

        Column(
            modifier = with(scope) {
                Modifier
                    .constrainAs(coinGrid){
                        top.linkTo(coinContainer.bottom, margin = 14.dp)
                        start.linkTo(coinContainer.start)
                        end.linkTo(coinContainer.end)
                    }
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keyed on onEvent so the wrapper lambda is recreated only when the callback instance
            // changes.
            val gridEventHandler = remember(onEvent) { { event: Any -> onEvent(event) } }
            GridWithNumbers(onEvent = gridEventHandler)
        }

        // SideEffect defers the callback until this composition is applied, rather than calling it
        // mid-composition.
        if (scope.helpersHashCode != helpersHash) {
            SideEffect {
                onHelpersChanged()
            }
        }
    }
}
