/*
 * Supplies the composable body for a small item's shimmer placeholder inside a ConstraintLayout.
 * Each run writes the content tracker, sets the composition source once and clears the scope. It
 * then builds six BoxShimmer bars whose ShimmerXConstraint helpers anchor later bars to earlier
 * ones. After the composition is applied, ShimmerLayoutSideEffect receives the scope, the start
 * and end states and the channel.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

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

import com.dorverel.util.BoxShimmer

import kotlinx.coroutines.channels.Channel

/**
 * Content of the small item shimmer's constraint layout: resets the scope, lays out six
 * shimmer boxes and hands the collected constraints over in a side effect.
 */
private class SmallItemShimmerLayout(
    val contentTracker: MutableState<Any>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<Any>,
    val start: MutableState<Any>,
    val end: MutableState<Any>
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit

        // Only an Unknown source becomes Content, so a source that is already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Resetting before createRefs keeps refs and constraints from a previous composition from
        // piling up in the scope.
        scope.reset()

        with(scope) {
            val (icon, text, detail, badge, watermark, arrow) = scope.createRefs()
            // radius1 is the corner radius of all six bars and also the 15.dp height of four of
            // them.
            val radius1 = 15f
            // The icon bar takes 30% of the available width and is fixed at 100.dp tall, taller
            // than any other bar.
            BoxShimmer(
                modifier = Modifier
                    .constrainAs(icon) { ShimmerFirstConstraint() }
                    .fillMaxWidth(0.30f)
                    .height(100.dp)
                    .clip(
                        shape = RoundedCornerShape(
                            radius1.dp
                        )
                    )
            )

            BoxShimmer(
                modifier = Modifier
                    .constrainAs(text) { ShimmerSecondConstraint(icon) }
                    .fillMaxWidth(0.25f)
                    .height(radius1.dp)
                    .clip(
                        shape = RoundedCornerShape(
                            radius1.dp
                        )
                    )
            )

            BoxShimmer(
                modifier = Modifier
                    .constrainAs(detail) { ShimmerThirdConstraint(text, icon) }
                    .fillMaxWidth(0.20f)
                    .height(radius1.dp)
                    .clip(
                        shape = RoundedCornerShape(
                            radius1.dp
                        )
                    )
            )

            BoxShimmer(
                modifier = Modifier
                    .constrainAs(watermark) { ShimmerFourthConstraint(detail, icon) }
                    .fillMaxWidth(0.15f)
                    .height(20.dp)
                    .clip(shape = RoundedCornerShape(radius1.dp))
            )
            BoxShimmer(
                modifier = Modifier
                    .constrainAs(badge) { ShimmerFifthConstraint(text) }
                    .fillMaxWidth(0.15f)
                    .height(radius1.dp)
                    .clip(shape = RoundedCornerShape(radius1.dp))
            )

            // Anchored only to watermark, this bar ends the chain icon → text → detail → watermark
            // → arrow.
            BoxShimmer(
                modifier = Modifier
                    .constrainAs(arrow) { ShimmerSixthConstraint(watermark) }
                    .fillMaxWidth(0.25f)
                    .height(radius1.dp)
                    .clip(shape = RoundedCornerShape(radius1.dp))
            )
        }

        // SideEffect runs after each successful composition, so the handover sees all six
        // constrainAs calls already made.
        SideEffect(
            ShimmerLayoutSideEffect(scope, start, end, channel)
        )

    }
}
