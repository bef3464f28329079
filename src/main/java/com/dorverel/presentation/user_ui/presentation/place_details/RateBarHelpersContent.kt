/*
 * Draws the same yellow bar as the plain rate bar content, and also detects changes to the
 * constraint layout helpers during composition. The helpers hash code is read before the scope is
 * reset and read again after the bar is constrained. When the two values differ, a side effect
 * runs the supplied callback, such as a remeasure request.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.presentation.compose.ui.theme.yellow

private class RateBarHelpersContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val percentRate: Float
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Captured before reset, so any change made while this content rebuilds its constraints
        // shows up in the comparison below.
        val helpersHashCode = scope.helpersHashCode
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
        // SideEffect is registered only in compositions where the hash differs, so the callback
        // runs after those compositions alone.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
