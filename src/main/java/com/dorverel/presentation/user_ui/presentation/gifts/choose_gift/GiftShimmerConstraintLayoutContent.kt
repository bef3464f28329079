/*
 * Lays out a shimmer placeholder of four boxes for a gift row inside a ConstraintLayout scope, and
 * hands the resulting constraints back to the caller. On each composition it marks the content
 * tracker, records where the composition came from and resets the scope. It then declares the four
 * boxes and their links. After the composition is applied, it takes a snapshot of the scope's
 * constraint container. The first snapshot fills both the start and end constraint states; later
 * snapshots go through the channel.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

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

@Composable
fun GiftShimmerConstraintLayoutContent(
    contentTracker: MutableState<Unit?>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    startConstraints: MutableState<RawConstraintSet?>,
    endConstraints: MutableState<RawConstraintSet?>
) {
    // This is written on every composition, so readers of contentTracker follow this content's
    // runs.
    contentTracker.value = Unit
    // Only an Unknown source is replaced; a value already set elsewhere is left alone.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the refs and constraints from the previous pass so that createRefs and constrainAs
    // start empty; without this, constraints from earlier passes would pile up.
    scope.reset()
    with(scope) {
        val (giftImage, giftName, giftDescription, giftPrice) = createRefs()
        // Both values are used as dp: a 15 dp corner on every box and a 20 dp height on the three
        // text-line boxes.
        val cornerRadius = 15f
        val lineHeight = 20f
        BoxShimmer(
            modifier = Modifier
                .constrainAs(giftImage) {
                    // The image is the anchor: the name and description boxes start from its end
                    // edge.
                    top.linkTo(parent.top, margin = MEDIUM_MARGIN)
                    start.linkTo(parent.start, margin = SMALL_MARGIN)
                }
                .fillMaxWidth(0.25f)
                .height(70.dp)
                .clip(shape = RoundedCornerShape(size = cornerRadius.dp))
        )

        BoxShimmer(
            modifier = Modifier
                .constrainAs(giftName) {
                    top.linkTo(giftImage.top, margin = SMALL_MARGIN)
                    start.linkTo(giftImage.end, margin = SMALL_MARGIN)
                }
                .fillMaxWidth(0.35f)
                .height(lineHeight.dp)
                .clip(shape = RoundedCornerShape(size = cornerRadius.dp))
        )
        BoxShimmer(
            modifier = Modifier
                .constrainAs(giftDescription) {
                    // The description is stacked under the name, so its top depends on the name
                    // box's height plus SMALL_MARGIN.
                    top.linkTo(giftName.bottom, margin = SMALL_MARGIN)
                    start.linkTo(giftImage.end, margin = SMALL_MARGIN)
                }
                .fillMaxWidth(0.2f)
                .height(lineHeight.dp)
                .clip(shape = RoundedCornerShape(size = cornerRadius.dp))
        )

        BoxShimmer(
            modifier = Modifier
                .constrainAs(giftPrice) {
                    // Linking both top and bottom to the description centres the price on that row
                    // vertically, while the end link pins it to the right edge.
                    bottom.linkTo(giftDescription.bottom)
                    top.linkTo(giftDescription.top)
                    end.linkTo(parent.end, margin = SMALL_MARGIN)
                }
                .fillMaxWidth(0.15f)
                .height(lineHeight.dp)
                .clip(shape = RoundedCornerShape(size = cornerRadius.dp))
        )

        // This runs only after the composition succeeds, so the clone reflects this pass, and
        // cloning keeps the next reset from changing the snapshot.
        SideEffect {
            val state = RawConstraintSet(containerObject.clone())
            // For example, on the first pass both states are null, so both get the same snapshot
            // and nothing is sent. On later passes both are set, so the snapshot is offered to the
            // channel; trySend does not suspend and drops it if the channel cannot accept it.
            if (startConstraints.value == null || endConstraints.value == null) {
                startConstraints.value = state
                endConstraints.value = startConstraints.value
            } else
                channel.trySend(element = state)
        }
    }
}
