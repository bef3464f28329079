/*
 * Content lambda for one row of an offer-replacement list, built from a divider, the 1-based
 * index, the offer title, and the usage time and date placed on the end side. Each composition
 * first touches contentTracker and resets the scope. It then declares the constrained children,
 * and finally a SideEffect snapshots the scope's constraints as a RawConstraintSet. The start and
 * end states hold the initial snapshot, and later snapshots go into the channel.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.dorverel.domain.model.place_statisitics.OfferReplacementModel
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.util.Language
import com.dorverel.util.formatDateTime

import kotlinx.coroutines.channels.Channel

internal class ItemReplacementConstraintLayout(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val index: Int,
    private val item: OfferReplacementModel
) : @Composable Function0<Unit> {

    @Composable
    override fun invoke() {
        // This write pairs with the contentTracker read in a measure policy such as
        // ItemPlaceOfferMeasurePolicy, which links composing this content to the next measure.
        contentTracker.value = Unit

        // Only a composition that finds the source still Unknown marks it as Content, and any
        // value set earlier is left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs and constraints left from the previous composition so that createRefs
        // and constrainAs start from an empty scope.
        scope.reset()

        // The five names are only local handles for refs created in one call, and the layout comes
        // entirely from the constrainAs blocks below.
        val (indexRef, offerNameRef, usedAtTimeRef, usedAtDateRef, divider) = scope.createRefs()

        with(scope) {
            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(divider) {
                        top.linkTo(parent.top, MEDIUM_MARGIN)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .alpha(0.5f),
                thickness = 1.dp,
                color = borderStrokeGray
            )

            CustomText(
                text = (index + 1).toString(),
                modifier = Modifier
                    .constrainAs(indexRef) {
                        // Linking both sides to offerNameRef centres the index over the title, and
                        // the title is in turn placed below the index. For example, index 0 shows
                        // "1".
                        top.linkTo(divider.bottom, MEDIUM_MARGIN)
                        start.linkTo(offerNameRef.start)
                        end.linkTo(offerNameRef.end)
                    }
            )

            CustomText(
                text = item.offerTitle,
                modifier = Modifier
                    .constrainAs(offerNameRef) {
                        top.linkTo(indexRef.bottom, SMALL_MARGIN)
                        start.linkTo(parent.start)
                    }
                    .padding(horizontal = MEDIUM_MARGIN)
            )

            // An Ltr direction formats with Language.US and any other direction formats with
            // Language.AR. Of the returned pair, first is shown as the date and second as the
            // time.
            val date = if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
                item.usedAt.formatDateTime(Language.US)
            } else {
                item.usedAt.formatDateTime(Language.AR)
            }

            CustomText(
                text = date.second,
                modifier = Modifier
                    .constrainAs(usedAtTimeRef) {
                        // The time shares the index's top offset below the divider but is pinned
                        // to the parent's end. The date then sits under it with the same end edge.
                        top.linkTo(divider.bottom, MEDIUM_MARGIN)
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = MEDIUM_MARGIN)
            )

            CustomText(
                text = date.first,
                modifier = Modifier
                    .constrainAs(usedAtDateRef) {
                        top.linkTo(usedAtTimeRef.bottom)
                        end.linkTo(usedAtTimeRef.end)
                    }
                    .padding(horizontal = MEDIUM_MARGIN)
            )
        }

        // The first composition seeds both constraint sets; later ones send the new set to the channel
        SideEffect {
            // The clone keeps this snapshot separate from the live container, which the next
            // scope.reset clears.
            val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())

            // If either holder is still null, both get the same snapshot, so start and end begin
            // equal.
            if (start.value == null || end.value == null) {
                start.value = rawConstraintSet
                end.value = start.value
            } else {
                // trySend does not suspend, which fits SideEffect because a SideEffect block is
                // not a coroutine.
                channel.trySend(rawConstraintSet)
            }
        }
    }
}
