/*
 * Emits a cart bar inside a ConstraintLayout scope: a white circle with the cart item count, the
 * cart total with a currency string, an arrow icon pinned to the end, and a pay label placed just
 * before that icon. Each composition first writes contentTracker, a state the measure policy reads
 * while measuring. After composition, a SideEffect snapshots the scope's recorded constraints. The
 * first snapshot seeds both the start and end states, and each later snapshot is sent through the
 * channel to whoever consumes it.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.util.formatDoubleToTwoDecimalPlaces
import kotlinx.coroutines.channels.Channel

internal class PlaceDetailsConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val uiState: PlaceDetailsScreenUiState
)
{
    @Composable
    operator fun invoke() {

        // Writes the state that PlaceDetailsConstraintMeasurePolicy reads during measure, which
        // ties this content's composition to that measure pass.
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; a value that is already set is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        with(scope) {
            // Clears the refs and constraints from the previous composition, so createRefs starts
            // fresh and old constraints do not pile up in the container.
            reset()
            // The four refs are destructured in order: count circle, price, pay label, arrow icon.
            val (orderRef, priceRef, actionRef, backIcon) = createRefs()

            Box(
                modifier = Modifier
                    .constrainAs(
                        ref = orderRef,
                        constrainBlock = circleConstraints
                    )
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // Shows the cart count after an X; for example, a count of 3 renders "X3".
                Text(
                    text = "X${uiState.selectedMenuItemsCartCount}",
                    color = Color.Black,
                    fontSize = 18.sp
                )
            }

            // Runs the total through the two-decimal formatter, then adds a space and the
            // localized currency string; maxLines = 1 keeps it on one row.
            Text(
                text = "${formatDoubleToTwoDecimalPlaces(uiState.cartTotalPrice)} ${
                    stringResource(
                        id = R.string.sar
                    )
                }",
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                maxLines = 1,
                modifier = Modifier
                    .constrainAs(ref = priceRef, constrainBlock = cartConstraints(orderRef))
            )

            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = "",
                modifier = Modifier.constrainAs(backIcon) {
                    // Pins the icon to the parent's end edge; linking both top and bottom centres
                    // it vertically.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                tint = Color.White
            )

            // Sits on the start side of the icon, separated by VERY_SMALL_MARGIN, and is centred
            // vertically the same way as the icon.
            Text(
                text = stringResource(id = R.string.pay),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                maxLines = 1,
                modifier = Modifier
                    .constrainAs(ref = actionRef, constrainBlock = {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(backIcon.start, margin = VERY_SMALL_MARGIN)
                    })
            )

            // Runs after each successful composition, once every constrainAs block above has been
            // recorded into containerObject.
            SideEffect {
                // The snapshot is a clone, so it stays separate from containerObject, which the
                // next reset() clears.
                val set = RawConstraintSet(containerObject.clone())

                // Once both states are seeded, each new snapshot goes to the channel; trySend
                // never suspends and just reports failure if the channel cannot take it.
                if (start.value != null && end.value != null) {
                    channel.trySend(set)
                } else {
                    // On the first run, start and end both receive the same set, so the next
                    // composition takes the channel path.
                    start.value = set
                    end.value = start.value
                }
            }
        }
    }
}
