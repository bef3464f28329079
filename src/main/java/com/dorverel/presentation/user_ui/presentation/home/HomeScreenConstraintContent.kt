/*
 * Lays out a pay-here card above a partners row inside a constraint layout, and after each
 * composition copies the resulting constraints out. The first pass only seeds the shared start and
 * end states with that copy, and later passes send it through the channel. The write to
 * contentTracker makes any reader of that state, such as a measure policy, run again.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.presentation.compose.ui.theme.CUSTOM_SMALL
import kotlinx.coroutines.channels.Channel

internal class HomeScreenConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val delegate: HomeScreenDelegate,
    private val partners: List<Any?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing the state on every composition invalidates its readers, so layout reruns
        // whenever this content recomposes.
        contentTracker.value = Unit
        // Only an Unknown source is marked as Content, and any other value is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope before createRefs stops refs from piling up across recompositions.
        scope.reset()
        val (pickUp, delivery) = scope.createRefs()

        PayHereCard(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = pickUp,
                    constrainBlock = PayHereConstrainBlock
                )
            },
            onClick = PayHereClickAction(delegate = delegate)
        )

        // Keyed on pickUp, the same constrain block is reused until that ref changes.
        val partnersRowConstrain = remember(pickUp) { PartnersRowConstrain(pickUp) }

        /**
         * A LazyRow used to display the list of partners as a slider.
         */
        LazyRow(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = delivery,
                    constrainBlock = partnersRowConstrain
                )
            }.padding(top = CUSTOM_SMALL),
            contentPadding = PaddingValues(end = 130.dp),
            content = PartnersRowContent(partners, delegate)
        )

        /**
         * Used to synchronize the ConstraintSet to a Channel.
         */
        SideEffect {
            // A clone is taken so the set is a separate copy of the scope's live container.
            val set = RawConstraintSet(
                scope.containerObject.clone()
            )
            // trySend is used because a SideEffect block is not a coroutine and cannot suspend.
            if (start.value != null && end.value != null) {
                channel.trySend(set)
            } else {
                // On the first pass start and end end up holding the same set, so every later pass
                // goes to the channel.
                start.value = set
                end.value = start.value
            }
        }
    }
}
