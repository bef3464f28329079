/*
 * Composes a placeholder skeleton of six shimmer boxes for a notification row inside a
 * caller-supplied ConstraintLayout scope, then captures the constraints that composition produced.
 * Each invocation marks the shared contentTracker, tags compositionSource, and rebuilds refs and
 * constraints from a reset scope. After composition it clones the scope's container into a
 * RawConstraintSet. The first snapshot seeds both start and end, and every later one is offered to
 * channel for the caller to consume.
 */
package com.dorverel.presentation.user_ui.presentation.notifications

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
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.util.BoxShimmer
import kotlinx.coroutines.channels.Channel

class ShimmerConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source already set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset drops the refs and constraints recorded by the previous composition, so each pass
        // describes the layout from scratch.
        scope.reset()
        with(scope) {
            val (
                avatar,
                name,
                type,
                description,
                date,
                status,
            ) = createRefs()
            // The avatar box is 30% wide and 100dp tall and anchors to the parent's top-start; the
            // name, type and date bars start from its end edge.
            BoxShimmer(
                Modifier
                    .constrainAs(avatar) {
                        top.linkTo(parent.top, MEDIUM_MARGIN)
                        start.linkTo(parent.start, SMALL_MARGIN)
                    }
                    .fillMaxWidth(.3f)
                    .height(100.dp)
                    .clip(RoundedCornerShape(15.dp))
            )
            BoxShimmer(
                Modifier
                    .constrainAs(name) {
                        top.linkTo(avatar.top, SMALL_MARGIN)
                        start.linkTo(avatar.end, SMALL_MARGIN)
                    }
                    .fillMaxWidth(.25f)
                    .height(15.dp)
                    .clip(RoundedCornerShape(15.dp))
            )

            BoxShimmer(
                Modifier
                    .constrainAs(type) {
                        top.linkTo(name.bottom, SMALL_MARGIN)
                        start.linkTo(avatar.end, SMALL_MARGIN)
                    }
                    .fillMaxWidth(.2f)
                    .height(15.dp)
                    .clip(RoundedCornerShape(15.dp))
            )

            BoxShimmer(
                Modifier
                    .constrainAs(date) {
                        top.linkTo(type.bottom, SMALL_MARGIN)
                        start.linkTo(avatar.end)
                    }
                    .fillMaxWidth(.15f)
                    .height(20.dp)
                    .clip(RoundedCornerShape(15.dp))
            )

            BoxShimmer(
                Modifier
                    .constrainAs(description) {
                        start.linkTo(name.end)
                    }
                    .fillMaxWidth(.15f)
                    .height(15.dp)
                    .clip(RoundedCornerShape(15.dp))
            )

            BoxShimmer(
                Modifier
                    .constrainAs(status) {
                        // Because both sides are linked, the status bar sits between the date's
                        // end plus two small margins and the parent's end.
                        start.linkTo(date.end, SMALL_MARGIN * 2)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth(.25f)
                    .height(15.dp)
                    .clip(RoundedCornerShape(15.dp))
            )
        }
        // SideEffect runs only after this composition is applied, so the snapshot sees every
        // constraint recorded above.
        SideEffect {
            // Cloning detaches the snapshot from the scope's container, which the next reset
            // clears.
            val set = RawConstraintSet(
                scope.containerObject.clone()
            )
            // On the first pass both are null, so start and end get the same snapshot; on later
            // passes the new snapshot goes to the channel. trySend does not suspend, so a full
            // channel leaves the set undelivered.
            if (start.value != null && end.value != null) {
                channel.trySend(set)
            } else {
                start.value = set
                end.value = start.value
            }
        }
    }
}
