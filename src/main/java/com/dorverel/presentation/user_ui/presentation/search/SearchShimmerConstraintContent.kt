/*
 * Draws a loading placeholder for search inside a ConstraintLayout scope: one 100dp block at the
 * top-left of the parent and four 20dp bars anchored to its right edge. Each composition writes
 * contentTracker, sets compositionSource to Content if it is still Unknown, rebuilds the
 * constraints from a reset scope, then takes a snapshot of the container after the composition
 * commits. The first snapshot fills both the start and end states. Later snapshots are sent on the
 * channel instead.
 */
package com.dorverel.presentation.user_ui.presentation.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.dorverel.util.BoxShimmer

import kotlinx.coroutines.channels.Channel

class SearchShimmerConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>
) {
    @Composable
    fun Content() {
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so any source that is already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting first makes createRefs start over on each recomposition rather than piling up
        // new references.
        scope.reset()
        // The destructuring order decides which ref is which. The fourth and fifth names are used
        // out of order below.
        val (
            searchShimmerFirstBlock,
            searchShimmerSecondBlock,
            searchShimmerThirdBlock,
            searchShimmerFourthBlock,
            searchShimmerFifthBlock
        ) = scope.createRefs()

        // The anchor block takes 30% of the width and every other bar starts from its end or a
        // bar's end, so the top row spans 0.3 + 0.3 + 0.15 = 0.75 of the width.
        BoxShimmer(
            modifier = with(scope) {
                Modifier.constrainAs(searchShimmerFirstBlock) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            }
                .fillMaxWidth(.3f)
                .height(100.dp)
                .clip(RoundedCornerShape(15.dp))
        )
        BoxShimmer(
            modifier = with(scope) {
                Modifier.constrainAs(searchShimmerSecondBlock) {
                    top.linkTo(searchShimmerFirstBlock.top)
                    start.linkTo(searchShimmerFirstBlock.end)
                }
            }
                .fillMaxWidth(.3f)
                .height(20.dp)
                .clip(RoundedCornerShape(15.dp))
        )
        BoxShimmer(
            modifier = with(scope) {
                Modifier.constrainAs(searchShimmerThirdBlock) {
                    // Bars stack down from the second one: second at the first block's top, third
                    // 20dp lower, then fifth 20dp below that.
                    top.linkTo(searchShimmerSecondBlock.bottom)
                    start.linkTo(searchShimmerFirstBlock.end)
                }
            }
                .fillMaxWidth(.2f)
                .height(20.dp)
                .clip(RoundedCornerShape(15.dp))
        )
        BoxShimmer(
            modifier = with(scope) {
                Modifier.constrainAs(searchShimmerFifthBlock) {
                    top.linkTo(searchShimmerThirdBlock.bottom)
                    start.linkTo(searchShimmerFirstBlock.end)
                }
            }
                .fillMaxWidth(.1f)
                .height(20.dp)
                .clip(RoundedCornerShape(15.dp))
        )

        BoxShimmer(
            modifier = with(scope) {
                // The fourth ref shares the second bar's row and sits to its right, not under the
                // third bar.
                Modifier.constrainAs(searchShimmerFourthBlock) {
                    top.linkTo(searchShimmerSecondBlock.top)
                    start.linkTo(searchShimmerSecondBlock.end)
                }
            }
                .fillMaxWidth(.15f)
                .height(20.dp)
                .clip(RoundedCornerShape(15.dp))
        )

        // This runs after the composition is applied, so the container already holds all five
        // constrainAs results.
        SideEffect {
            val set = RawConstraintSet(scope.containerObject.clone())
            // Either state being null counts as the first run, and both then hold the same set, so
            // there is nothing to animate between.
            if (start.value == null || end.value == null) {
                // First run: use the same set as both start and end
                start.value = set
                end.value = start.value
            } else {
                // trySend does not suspend: if the channel cannot take the set now, it is dropped
                // and the returned result is ignored.
                channel.trySend(set)
            }
        }
    }
}
