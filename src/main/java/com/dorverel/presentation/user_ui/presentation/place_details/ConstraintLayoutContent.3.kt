/*
 * Composes a ConstraintLayout row that shows an item's quantity next to increase and decrease
 * buttons. Each run resets the shared scope, creates three references and attaches remembered
 * constraint blocks and click handlers to the two IconButtons and the quantity Text. After
 * composition, a SideEffect passes the resulting constraints to ConstraintSetSnapshot, which fills
 * the start and end states or sends them to the channel.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.R
import com.dorverel.data.dtos.user.menu.sub_items.NestedOptionX
import com.dorverel.presentation.compose.ui.theme.yellow
import kotlinx.coroutines.channels.Channel

class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val onQtyIncreased: (Int) -> Unit,
    private val currentItem: NestedOptionX,
    private val dirty: Int,
    private val onCheckboxChecked: (Boolean, Int) -> Unit,
    private val onQtyDecreased: (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Touches the shared tracker state at the start of every content run.
        contentTracker.value = Unit
        val compositionSource = compositionSource
        // Only an Unknown source becomes Content; a source already set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) compositionSource.value = CompositionSource.Content
        val scope = scope
        // Clearing the scope drops the previous run's references and constraints, so createRefs
        // starts fresh and old constraints do not accumulate.
        scope.reset()
        scope.apply {
            val (iconIncrease, iconDecrease, qty) = createRefs()
            // Keyed on the callback and the item, so the click handler is rebuilt only when either
            // one changes.
            IconButton(
                onClick = remember(onQtyIncreased, currentItem) { IncreaseQty(onQtyIncreased, currentItem) },
                modifier = Modifier.constrainAs(
                    ref = iconIncrease,
                    constrainBlock = ConstrainFirstRef
                ),
                content = ComposableSingletonsListItemSideDishKt.lambda_3
            )
            // Quantity label, kept vertically level with the increase button.
            Text(
                text = currentItem.qty.toString(),
                modifier = Modifier.constrainAs(
                    ref = qty,
                    constrainBlock = remember(iconIncrease) { ConstrainToPlusIconButton(iconIncrease) }
                ),
                color = yellow,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // At quantity 1 this button unchecks the item instead of decreasing it.
            IconButton(
                onClick = remember(currentItem, onCheckboxChecked, onQtyDecreased) {
                    DecreaseOrUncheck(currentItem, onCheckboxChecked, onQtyDecreased)
                },
                modifier = Modifier.constrainAs(iconDecrease, ConstrainToParentTopAndEnd),
                content = ComposableSingletonsListItemSideDishKt.lambda_4
            )
        }
        // Runs after each successful composition. It is remembered only by scope and channel, so
        // replacing start or end alone keeps the old snapshot object.
        SideEffect(remember(scope, channel) { ConstraintSetSnapshot(scope, start, end, channel) })
    }
}
