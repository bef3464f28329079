/*
 * Composes a loading placeholder for a transaction row: a 45dp circle and three rounded shimmer
 * bars, arranged in a ConstraintLayout scope. Each pass marks the composition source as Content if
 * it was still Unknown, then resets the scope and declares the four placeholders. After the
 * composition is applied, a side effect snapshots the resulting constraints. The first snapshot
 * seeds start and end; later snapshots are sent on channel for the owning layout to pick up.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.util.BoxShimmer
import kotlinx.coroutines.channels.Channel

class TransactionsShimmerContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only Unknown is replaced, so a source that is already recorded is left untouched.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            reset()
            // The first bar is anchored to the circle, and the other two bars are anchored to that
            // bar, so moving the circle shifts the whole row.
            val (text, icon, date, text2) = createRefs()
            BoxShimmer(modifier = Modifier
                .constrainAs(icon, TransactionsShimmerFirstConstraint)
                .size(45.dp)
                .clip(CircleShape))
            // Widths are fractions of the incoming maximum width. For example, a 360dp maximum
            // gives 0.2 × 360 = 72dp here.
            BoxShimmer(modifier = Modifier
                .constrainAs(text, remember(icon) { TransactionsShimmerSecondConstraint(icon) })
                .fillMaxWidth(0.2f)
                .height(15.dp)
                .clip(RoundedCornerShape(15.dp)))
            // The padding wraps the height, so this slot is SMALL_MARGIN + 15dp tall, and only the
            // inner 15dp bar is clipped.
            BoxShimmer(modifier = Modifier
                .constrainAs(date, remember(text) { TransactionsShimmerThirdConstraint(text) })
                .fillMaxWidth(0.3f)
                .padding(top = SMALL_MARGIN)
                .height(15.dp)
                .clip(RoundedCornerShape(15.dp)))
            BoxShimmer(modifier = Modifier
                .constrainAs(text2, remember(text) { TransactionsShimmerFourthConstraint(text) })
                .fillMaxWidth(0.15f)
                .height(20.dp)
                .clip(RoundedCornerShape(15.dp)))
        }
        // The updater is remembered per scope and channel, and it runs after every successfully
        // applied composition.
        SideEffect(block = remember(scope, channel) {
            TransactionsShimmerLayoutUpdate(scope, start, end, channel)
        })
    }
}
