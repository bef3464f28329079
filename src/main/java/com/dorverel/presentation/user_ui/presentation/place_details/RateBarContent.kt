/*
 * Composable content for a constraint layout that draws a single yellow bar whose width is the
 * given fraction of the available width. Each composition writes the shared content tracker, which
 * the measure policy reads while measuring. On its first run it marks the composition source as
 * content. It then resets the scope, constrains the bar, and registers a remembered side effect
 * built from the scope, the start and end state holders and the channel.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.presentation.compose.ui.theme.yellow
import kotlinx.coroutines.channels.Channel

private class RateBarContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val percentRate: Float
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The measure policy reads this same state, so this write ties each recomposition of the
        // bar to a new measure pass.
        contentTracker.value = Unit
        if (compositionSource.value === CompositionSource.Unknown)
            compositionSource.value = CompositionSource.Content
        // Resetting before createRefs gives each recomposition fresh references instead of adding
        // new ones to those from earlier passes.
        scope.reset()
        val refs = scope.createRefs()
        Box(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = refs.component1(),
                    constrainBlock = RateBarConstraints
                )
            }
                .fillMaxWidth(percentRate)
                .background(color = yellow)
                .fillMaxHeight()
        )
        // Keyed only on scope and channel, so the side effect object is rebuilt when either of
        // them changes. The start and end holders are captured at that time.
        val function = remember(scope, channel) {
            RateBarSideEffect(scope, start, end, channel)
        }
        // SideEffect runs the function after every successful composition of this content.
        SideEffect(function)
    }
}
