/*
 * Builds the composable content of a ConstraintLayout showing a side dish's quantity between a
 * plus and a minus button. Each invocation records a content pass in shared state that the measure
 * policy reads, then lays out three referenced children and, after composition, snapshots the
 * container's constraints into the start/end states or the channel. Button clicks pass the
 * option's id to the supplied callbacks, and the minus button unchecks the option instead of
 * decreasing when the quantity is one.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.R
import com.dorverel.data.dtos.user.menu.sub_items.OptionX
import com.dorverel.presentation.compose.ui.theme.yellow
import kotlinx.coroutines.channels.Channel

internal class SideDishConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val onQtyIncreased: (Int) -> Unit,
    private val currentItem: OptionX,
    private val dirty: Int,
    private val onCheckboxChecked: (Boolean, Int) -> Unit,
    private val onQtyDecreased: (Int) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing this state during composition invalidates the measure policy, which reads
        // contentTracker, so layout re-runs whenever this content recomposes.
        contentTracker.value = Unit
        // Only an Unknown source is replaced with Content; a source that is already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            val (increase, decrease, quantity) = createRefs()
            // checkNotNull throws IllegalStateException if the option has no id when the button is
            // tapped.
            IconButton(
                onClick = { onQtyIncreased(checkNotNull(currentItem.id)) },
                modifier = Modifier.constrainAs(increase) {
                    // Bias 0f with 17dp margins on both sides pins the plus button 17dp from the
                    // parent's start; the vertical link with bias 0f pins it to the top.
                    linkTo(
                        parent.start, parent.end,
                        startMargin = 17.dp,
                        endMargin = 17.dp,
                        bias = 0f
                    )
                    linkTo(
                        parent.top, parent.bottom,
                        topMargin = 0.dp,
                        bottomMargin = 0.dp,
                        bias = 0f
                    )
                },
                content = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_circle_plus),
                        contentDescription = "ic_plus",
                        modifier = Modifier.size(14.dp)
                    )
                }
            )
            Text(
                text = "${currentItem.qty}",
                modifier = Modifier.constrainAs(quantity) {
                    // The quantity is centered horizontally in the parent and aligned vertically
                    // with the plus button.
                    top.linkTo(increase.top)
                    bottom.linkTo(increase.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                color = yellow,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            IconButton(
                onClick = {
                    if (currentItem.qty == 1) {
                        onCheckboxChecked(false, checkNotNull(currentItem.id))
                    } else {
                        onQtyDecreased(checkNotNull(currentItem.id))
                    }
                },
                modifier = Modifier.constrainAs(decrease) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
                content = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_circle_minus),
                        contentDescription = "ic_minus",
                        modifier = Modifier.size(14.dp)
                    )
                }
            )
            // Seeds start/end on the first pass; afterwards new constraint sets go through the channel.
            SideEffect {
                // A clone of the container's constraints is wrapped, so each pass hands over its
                // own RawConstraintSet.
                val set = RawConstraintSet(containerObject.clone())
                // If either state is still null, both are set to this one snapshot and stay equal
                // until a later pass sends a new set.
                if (start.value == null || end.value == null) {
                    start.value = set
                    end.value = start.value
                } else {
                    // trySend does not suspend inside SideEffect; if the channel cannot accept the
                    // set, the failed result is ignored and this snapshot is dropped.
                    channel.trySend(set)
                }
            }
        }
    }
}
