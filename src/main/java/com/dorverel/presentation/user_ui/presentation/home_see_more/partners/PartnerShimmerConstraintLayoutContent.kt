/*
 * Draws a loading placeholder for a partner card inside a ConstraintLayout: six shimmer boxes,
 * each attached to its own layout reference through a constraint block. Content first updates the
 * shared tracker and composition-source state, then resets the scope, then creates the references
 * and lays out the boxes. The image box comes first, and the blocks for the later boxes take
 * earlier references as their anchors. After every commit it runs a side effect built from the
 * scope, the start and end states and the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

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
import com.dorverel.util.BoxShimmer
import kotlinx.coroutines.channels.Channel

/**
 * Holds the state that Content reads and writes; the states and the channel are passed in by the
 * caller.
 */
internal class PartnerShimmerConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
)
{
    @Composable
    fun Content() {
        // Writes the shared tracker state on every composition of Content.
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; any source already recorded is left as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the scope's previous references and constraints before createRefs, so they do not
        // pile up across recompositions.
        scope.reset()
        // constrainAs is a member of ConstraintLayoutScope, so the shimmer boxes are built with it as receiver
        with(scope) {
            // Six references are created; each one is used by exactly one shimmer box below.
            val (imageShimmer, titleShimmer, priorityShimmer, tagShimmer, ratingShimmer, detailsShimmer) = scope.createRefs()
            // Used as both bar height and corner radius in dp, so a 15.dp-tall bar with a 15.dp
            // radius draws as a pill. The image box is 100.dp tall and keeps 15.dp corners.
            val space = 15
            BoxShimmer(
                modifier = Modifier
                    .constrainAs(imageShimmer, partnerShimmerConstraint1)
                    .fillMaxWidth(0.30f)
                    .height(100.dp)
                    .clip(RoundedCornerShape(space.dp))
            )
            // The key is the image reference, so the block is rebuilt only when that reference
            // changes.
            val titleConstraintBlock = remember(imageShimmer) { partnerShimmerConstraint2(imageShimmer) }
            BoxShimmer(
                modifier = Modifier
                    .constrainAs(titleShimmer, titleConstraintBlock)
                    .fillMaxWidth(0.25f)
                    .height(space.dp).clip(RoundedCornerShape(space.dp))
            )

            // The keys are the two references passed to the block, so it is rebuilt when either
            // one changes.
            val priorityConstraintBlock = remember(titleShimmer, imageShimmer) { partnerShimmerConstraint3(titleShimmer, imageShimmer) }
            BoxShimmer(
                modifier = Modifier
                    .constrainAs(priorityShimmer, priorityConstraintBlock)
                    .fillMaxWidth(0.20f)
                    .height(space.dp).clip(RoundedCornerShape(space.dp))
            )

            // This block is keyed on the priority and image references, and it is applied to
            // ratingShimmer.
            val tagsConstraintBlock = remember(priorityShimmer, imageShimmer) { partnerShimmerConstraint4(priorityShimmer, imageShimmer) }
            BoxShimmer(
                modifier = Modifier
                    .constrainAs(ratingShimmer, tagsConstraintBlock)
                    .fillMaxWidth(0.15f)
                    .height(20.dp).clip(RoundedCornerShape(space.dp))
            )
            // This block is keyed on the title reference, and it is applied to tagShimmer.
            val ratingConstraintBlock = remember(titleShimmer) { partnerShimmerConstraint5(titleShimmer) }
            BoxShimmer(
                modifier = Modifier
                    .constrainAs(tagShimmer, ratingConstraintBlock)
                    .fillMaxWidth(0.15f)
                    .height(space.dp).clip(RoundedCornerShape(space.dp))
            )
            // The details box's block takes ratingShimmer as its anchor.
            val detailsConstraintBlock = remember(ratingShimmer) { partnerShimmerConstraint6(ratingShimmer) }
            BoxShimmer(
                modifier = Modifier
                    .constrainAs(detailsShimmer, detailsConstraintBlock)
                    .fillMaxWidth(0.25f)
                    .height(space.dp).clip(RoundedCornerShape(space.dp))
            )
        }

        // Only scope and channel are keys, so new start or end state objects alone do not rebuild
        // this callback.
        val onAfterCommit = remember(scope, channel) { partnerShimmerSideEffect(scope, start, end, channel) }

        // Compose runs this after each successful commit of this composition.
        SideEffect(onAfterCommit)
    }
}
