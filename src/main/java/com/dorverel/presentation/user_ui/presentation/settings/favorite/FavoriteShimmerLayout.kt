/*
 * Draws a shimmer placeholder for a favorite item inside a ConstraintLayout scope: a large image
 * block on the left with three bars stacked to its right, plus two bars pinned to the right edge.
 * Each call marks the shared content tracker, resets the scope and declares the constrained
 * BoxShimmer children. After composition it snapshots the scope's constraints into a
 * RawConstraintSet, which either seeds the shared start/end states or is sent on the channel.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.util.BoxShimmer
import kotlinx.coroutines.channels.Channel

class FavoriteShimmerLayout(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>
){
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is promoted to Content; a source that is already set is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope first keeps refs and constraints from the previous composition from
        // piling up before createRefs runs again.
        scope.reset()
        with(scope) {
            val (img, favTitle, topicTitle, orderId, title, persionText) = createRefs()

            BoxShimmer(
                Modifier
                    .constrainAs(img) {
                        // The image is the anchor: every left-side bar links to its end edge, so
                        // moving it shifts the whole left column.
                        top.linkTo(parent.top, MEDIUM_MARGIN)
                        start.linkTo(parent.start, SMALL_MARGIN)

                    }
                    .fillMaxWidth(.3f)
                    .height(100.dp)
                    .clip(RoundedCornerShape(15.dp))
            )
            BoxShimmer(
                Modifier
                    .constrainAs(favTitle) {
                        // This bar starts SMALL_MARGIN below the image's top edge, not the
                        // parent's, so the text column lines up with the image.
                        top.linkTo(img.top, SMALL_MARGIN)
                        start.linkTo(img.end, SMALL_MARGIN)
                    }
                    .fillMaxWidth(.25f)
                    .height(15.dp)
                    .clip(RoundedCornerShape(15.dp))
            )
            BoxShimmer(
                Modifier
                    .constrainAs(topicTitle) {
                        top.linkTo(favTitle.bottom, SMALL_MARGIN)
                        start.linkTo(img.end, SMALL_MARGIN)
                    }
                    .fillMaxWidth(.2f)
                    .height(15.dp)
                    .clip(RoundedCornerShape(15.dp))
            )

            BoxShimmer(
                Modifier
                    .constrainAs(title) {
                        // Each bar hangs off the bottom of the one above, making the chain image,
                        // favTitle, topicTitle, title.
                        top.linkTo(topicTitle.bottom, SMALL_MARGIN)

                        start.linkTo(img.end, SMALL_MARGIN)
                    }
                    .fillMaxWidth(.15f)
                    .height(20.dp)
                    .clip(RoundedCornerShape(15.dp))
            )

            BoxShimmer(
                Modifier
                    .constrainAs(orderId) {
                        // The bar is top-aligned with favTitle and pinned to the right edge, so it
                        // sits opposite the first text bar.
                        top.linkTo(favTitle.top)

                        end.linkTo(parent.end, SMALL_MARGIN)

                    }
                    .fillMaxWidth(.15f)
                    .height(15.dp)
                    .clip(RoundedCornerShape(15.dp))
            )


            BoxShimmer(
                Modifier
                    .constrainAs(persionText) {
                        // Linking both top and bottom to title centres this 15dp bar on the 20dp
                        // title bar, leaving 2.5dp above and below.
                        top.linkTo(title.top)
                        bottom.linkTo(title.bottom)
                        end.linkTo(parent.end, SMALL_MARGIN)

                    }
                    .fillMaxWidth(.25f)
                    .height(15.dp)
                    .clip(RoundedCornerShape(15.dp))
            )

        }

        // The first pass stores the constraint set; later passes hand it to the measurer via the channel.
        val remeasureToken = remember(scope, channel) {
            {
                // The container is cloned so that the stored set is not changed by the next reset
                // of the scope.
                val constraintSet = RawConstraintSet(scope.containerObject.clone())
                if (start.value != null && end.value != null) {
                    channel.trySend(constraintSet)
                } else {
                    start.value = constraintSet
                    // On the first pass both states point at the same snapshot, so nothing differs
                    // between start and end.
                    end.value = start.value
                }
            }
        }
        // SideEffect runs only after a composition succeeds, so the snapshot always reflects the
        // constraints declared above.
        SideEffect(remeasureToken)
    }
}
