/*
 * Supplies the content of a ConstraintLayout that draws a cart item placeholder while real data
 * loads. Each time it is composed, it updates the shared tracking states, rebuilds the layout
 * references and lays out five shimmering rounded boxes. Boxes two to five are positioned relative
 * to earlier references. A side effect is then registered that receives the scope, the start and
 * end constraint sets and the channel.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet

import com.dorverel.util.shimmerEffect

import kotlinx.coroutines.channels.Channel

/**
 * Fields are shared with the code that hosts the layout. The two MutableStates and the Ref are
 * written or passed on here, so their owner must be the same layout instance.
 */
class CartShimmerConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>?,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Assigns contentTracker on every composition of this content. Whether that wakes its
        // readers depends on the equality policy the state was created with.
        contentTracker.value = Unit
        // Moves the source only from Unknown to Content, so a source that was already set is left
        // as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references and constraints from the previous pass, so the createRefs call
        // below starts fresh instead of adding to old ones.
        scope.reset()
        // Takes the first five of the created references, one for each placeholder box.
        val (box1, box2, box3, box4, box5) = scope.createRefs()
        // Anchor box, 90 by 90 dp. Its constraint takes no reference, so nothing needs to be
        // remembered here.
        Box(
            modifier = with(scope) { Modifier.constrainAs(box1, CartShimmerBoxOneConstraint) }
                .then(
                    Modifier
                        .width(90.dp)
                        .height(90.dp)
                )
                .clip(RoundedCornerShape(10.dp))
                .shimmerEffect(),
        )
        Box(
            modifier = with(scope) {
                // Keyed on box1, so the constraint instance is reused across recompositions until
                // the reference it depends on changes.
                Modifier.constrainAs(box2, remember(box1) { CartShimmerBoxTwoConstraint(box1) })
            }
                .then(
                    Modifier
                        .width(80.dp)
                        .height(15.dp)
                )
                .clip(RoundedCornerShape(5.dp))
                .shimmerEffect(),
        )
        Box(
            modifier = with(scope) {
                // Keyed on both references this constraint reads. A change in either one builds a
                // new constraint.
                Modifier.constrainAs(box3, remember(box2, box1) { CartShimmerBoxThreeConstraint(box2, box1) })
            }
                .then(
                    Modifier
                        .width(130.dp)
                        .height(10.dp)
                )
                .clip(RoundedCornerShape(5.dp))
                .shimmerEffect(),
        )
        Box(
            modifier = with(scope) {
                // Positioned relative to box1 only, so box1 is its only remember key.
                Modifier.constrainAs(box4, remember(box1) { CartShimmerBoxFourConstraint(box1) })
            }
                .then(
                    Modifier
                        .width(70.dp)
                        .height(15.dp)
                )
                .clip(RoundedCornerShape(5.dp))
                .shimmerEffect(),
        )

        Box(
            modifier = with(scope) {
                // Keyed on box1 as well. The wider corner radius gives this 80 by 20 dp box a pill
                // shape.
                Modifier.constrainAs(box5, remember(box1) { CartShimmerBoxFiveConstraint(box1) })
            }
                .then(
                    Modifier
                        .width(80.dp)
                        .height(20.dp)
                )
                .clip(RoundedCornerShape(15.dp))
                .shimmerEffect(),
        )
        // SideEffect runs after each successful composition. The remembered callback is keyed only
        // on scope and channel, so it keeps the start and end state objects it captured first.
        SideEffect(remember(scope, channel) { CartShimmerConstraintLayoutSideEffect(scope, start, end, channel) })
    }
}
