package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.channels.Channel

/**
 * The content lambda of the ConstraintLayout
 */
private class ConstraintLayoutContent(

    /**
     * A state that is set on every composition of the content
     */
    private val contentTracker: MutableState<Unit>,

    private val compositionSource: Ref<CompositionSource>,

    /**
     * The constraint scope in which the content is running
     */
    private val scope: ConstraintLayoutScope,

    /**
     * The channel that receives the scope once start and end are set
     */
    private val channel: Channel<Any>,

    private val start: MutableState<Any?>,

    private val end: MutableState<Any?>,

    private val onEvent: (Any) -> Unit

) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writing this state on every composition invalidates the measure policy, which reads it,
        // so each recomposition is followed by a new measure.
        contentTracker.value = Unit
        // Only an Unknown source is claimed as Content, so a source already set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting first clears the previous pass's refs and constraints, so createRefs and
        // constrainAs start fresh each composition.
        scope.reset()
        val (coinGrid, coinContainer) = scope.createRefs()

        Column(
            modifier = with(scope) {
                Modifier
                    .constrainAs(coinGrid){
                        // The grid sits 14dp below coinContainer and is bounded horizontally by
                        // its start and end edges.
                        top.linkTo(coinContainer.bottom, margin = 14.dp)
                        start.linkTo(coinContainer.start)
                        end.linkTo(coinContainer.end)
                    }
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keyed on onEvent, the same wrapper instance is reused across recompositions until
            // onEvent changes.
            val gridEventHandler = remember(onEvent) { { event: Any -> onEvent(event) } }
            GridWithNumbers(onEvent = gridEventHandler)
        }

        // Fills start and end on the first pass, afterwards hands the scope to the channel
        val onContentChanged: () -> Unit = remember(scope, channel) {
            {
                // The first run fills both start and end with the scope; only later runs, with
                // both non-null, send it. trySend never suspends, so a full or closed channel
                // drops the scope.
                if (start.value == null || end.value == null) {
                    start.value = scope
                    end.value = scope
                } else {
                    channel.trySend(scope)
                }
            }
        }
        // SideEffect runs the callback only after a composition has been applied.
        SideEffect(onContentChanged)
    }
}
