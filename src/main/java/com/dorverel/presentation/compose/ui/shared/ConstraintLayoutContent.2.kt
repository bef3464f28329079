// CompositionSource is internal to constraintlayout-compose
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Holds the state that this content shares with the measure policy: contentTracker is read in
 * ConstraintLayoutMeasurePolicy.measure, and scope, channel, start and end are passed on to
 * ConstraintLayoutContentEffect. Each invoke rebuilds every reference and constraint from scratch
 * inside the same scope.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>
) {
    /**
     * Must run inside composition, because it creates composables and calls remember and
     * SideEffect.
     */
    @Composable
    operator fun invoke() {
        // The measure policy reads this same state before it measures, so this write ties each
        // recomposition of the content to a new measure pass whenever the state counts the write
        // as a change.
        contentTracker.value = Unit
        // The source is set to Content only when it is still Unknown, so a source that was already
        // set is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references and constraints from the previous composition, so the createRefs
        // and constrainAs calls below start from an empty scope and do not pile up on earlier
        // ones.
        scope.reset()
        with(scope) {
            // Eight references, one for each constrained child. The two boxes inside the Row have
            // no reference and are laid out by the Row itself.
            val (box1, box2, box3, divider, box4, box5, row, box6) = createRefs()
            // Padding comes after the fixed size, so the grey background fills only the inner 30 ×
            // 17 dp (25 minus 4 top and 4 bottom).
            Box(
                modifier = Modifier
                    .width(30.dp)
                    .height(25.dp)
                    .padding(vertical = 4.dp)
                    .constrainAs(box1) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .background(color = Color.LightGray, shape = RoundedCornerShape(5.dp))
                    .shimmerLoadingAnimation()
            )
            // Stacked directly under box1 and sharing its start edge.
            Box(
                modifier = Modifier
                    .width(30.dp)
                    .height(25.dp)
                    .padding(vertical = 4.dp)
                    .constrainAs(box2) {
                        top.linkTo(box1.bottom)
                        start.linkTo(box1.start)
                    }
                    .background(color = Color.LightGray, shape = RoundedCornerShape(5.dp))
                    .shimmerLoadingAnimation()
            )
            // The start edge links to box1 rather than box2, so all three boxes share one left
            // edge.
            Box(
                modifier = Modifier
                    .width(30.dp)
                    .height(25.dp)
                    .padding(vertical = 4.dp)
                    .constrainAs(box3) {
                        top.linkTo(box2.bottom)
                        start.linkTo(box1.start)
                    }
                    .background(color = Color.LightGray, shape = RoundedCornerShape(5.dp))
                    .shimmerLoadingAnimation()
            )
            // Only the top and bottom are linked to the parent, so the divider spans the full
            // height. box4 then starts at the divider's end.
            DashedVerticalDivider(
                modifier = Modifier
                    .constrainAs(divider) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxHeight()
                    .width(1.dp)
                    .padding(start = 70.dp)
            )
            // Here the top padding comes after constrainAs, so the background is 60 × 17 dp (25
            // minus 8) and sits 8 dp below the top of box4's slot.
            Box(
                modifier = Modifier
                    .width(60.dp)
                    .height(25.dp)
                    .constrainAs(box4) {
                        start.linkTo(divider.end)
                        top.linkTo(parent.top)
                    }
                    .padding(top = 8.dp)
                    .background(color = Color.LightGray, shape = RoundedCornerShape(5.dp))
                    .shimmerLoadingAnimation()
            )
            // No width is set, so the width comes from the Box's own measurement. The vertical
            // padding leaves 17 dp of background.
            Box(
                modifier = Modifier
                    .height(25.dp)
                    .constrainAs(box5) {
                        start.linkTo(box4.start)
                        top.linkTo(box4.bottom)
                    }
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .background(color = Color.LightGray, shape = RoundedCornerShape(5.dp))
                    .shimmerLoadingAnimation()
            )
            // The row refers to box6 before box6 is declared. This works because createRefs has
            // already made every reference.
            Row(
                modifier = Modifier.constrainAs(row) {
                    // The row sits below box6 but takes its start edge from box5, so it lines up
                    // under the left column rather than under box6.
                    top.linkTo(box6.bottom)
                    start.linkTo(box5.start)
                },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // Each box in the row gives up 4 dp on each side to padding, leaving 42 × 25 dp of
                // background here and 32 × 25 dp in the next box.
                Box(
                    modifier = Modifier
                        .width(50.dp)
                        .height(25.dp)
                        .padding(horizontal = 4.dp)
                        .background(color = Color.LightGray, shape = RoundedCornerShape(5.dp))
                        .shimmerLoadingAnimation()
                )
                Box(
                    modifier = Modifier
                        .width(40.dp)
                        .height(25.dp)
                        .padding(horizontal = 4.dp)
                        .background(color = Color.LightGray, shape = RoundedCornerShape(5.dp))
                        .shimmerLoadingAnimation()
                )
            }
            // box6 sits to the right of box5 and shares box5's top, since both link to
            // box4.bottom.
            Box(
                modifier = Modifier
                    .width(70.dp)
                    .height(25.dp)
                    .constrainAs(box6) {
                        top.linkTo(box4.bottom)
                        start.linkTo(box5.end)
                    }
                    .background(color = Color.LightGray, shape = RoundedCornerShape(5.dp))
                    .shimmerLoadingAnimation()
            )
        }
        // The effect is keyed only on scope and channel, so the same instance is kept until one of
        // those changes. It holds the start and end state holders themselves, not their current
        // values.
        val constraintSetUpdate =
            remember(scope, channel) { ConstraintLayoutContentEffect(scope, start, end, channel) }
        // SideEffect runs after each successful composition, so the effect sees the constraints
        // that were just declared above.
        SideEffect(constraintSetUpdate)
    }
}
