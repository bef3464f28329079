/*
 * Builds the content of a ConstraintLayout for one dish-size option: a row with a radio button and
 * title, plus a price label aligned to that row. Each recomposition first writes contentTracker
 * and compositionSource, then clears and recreates the constraint references in the scope, and
 * finally registers ListItemDishSizeSubItemEffect. ListItemDishSizeSubItemMeasurePolicy also reads
 * contentTracker, so the two share that state. Selection is not held here: the button shows
 * currentItem.isChecked and reports clicks to the caller.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dorverel.R
import com.dorverel.data.dtos.user.menu.sub_items.NestedOptionX
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow

import kotlinx.coroutines.channels.Channel

@Composable
internal fun
        ListItemDishSizeSubItemContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<FlowEvent>,
    start: MutableState<Position>,
    end: MutableState<Position>,
    currentItem: NestedOptionX,
    onRadioButtonClicked: (String) -> Unit

) {
    // ListItemDishSizeSubItemMeasurePolicy.measure reads this same state, so this write links
    // recomposition of this content to measurement.
    contentTracker.value = Unit
    // Only an Unknown source is replaced, so a source set elsewhere is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the references and constraints of the previous composition so createRefs below starts
    // afresh instead of adding to them on every recomposition.
    scope.reset()
    // The destructured order fixes which reference each name gets.
    val (lblItemDishSizeSubItemName, vwItemDishSizeSubItemName, lblItemDishSizeSubItemPrice) = scope.createRefs()
    Row(
        modifier = with(scope) {
            Modifier
                .constrainAs(vwItemDishSizeSubItemName) {
                    // The row sits MEDIUM_MARGIN below the bottom of lblItemDishSizeSubItemName.
                    top.linkTo(
                        lblItemDishSizeSubItemName.bottom,
                        margin = MEDIUM_MARGIN
                    )
                    // `this` picks the constrained edge instead of the `start` parameter
                    this.start.linkTo(parent.start, margin = MEDIUM_MARGIN)
                }
        }
            .height(40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both disabled colors are transparent, so a disabled button would not show.
        val customColors = RadioButtonColors(
            selectedColor = yellow,
            unselectedColor = Color.Gray.copy(alpha = 0.5f),
            disabledSelectedColor = Color.Transparent,
            disabledUnselectedColor = Color.Transparent
        )
        // The button does not toggle itself: it shows isChecked and passes the title string to
        // onRadioButtonClicked, so the caller must update the item for the selection to change.
        RadioButton(
            selected = currentItem.isChecked,
            onClick = {
                onRadioButtonClicked(currentItem.title.toString())
            },
            colors = customColors,
        )

        Text(
            text = currentItem.title.toString(),
            color = Color.Black,
            fontSize = 12.sp,
            fontFamily = FontFamily(
                Font(R.font.bahij_bold)
            )
        )
    }

    // Shows the price with a plus sign and a fixed text suffix.
    Text(
        text = "+ ${currentItem.price} \u0631\u064a\u0627\u0644",
        modifier = with(scope) {
            Modifier
                .constrainAs(lblItemDishSizeSubItemPrice) {
                    // `this` picks the constrained edge instead of the `end` parameter
                    this.end.linkTo(parent.end, margin = CUSTOM_MARGIN)
                    // Linking both top and bottom to the row centers the label vertically on the
                    // row.
                    top.linkTo(vwItemDishSizeSubItemName.top)
                    bottom.linkTo(vwItemDishSizeSubItemName.bottom)
                }
        },
        color = Color.Gray.copy(alpha = 0.6f),
        fontSize = 12.sp,
        fontFamily = FontFamily(
            Font(R.font.bahij_bold)
        )
    )


    // SideEffect runs after every successful composition, handing the scope, channel and both
    // position states to ListItemDishSizeSubItemEffect.
    SideEffect(
        effect = ListItemDishSizeSubItemEffect(
            scope = scope,
            start = start,
            channel = channel,
            end = end,
        )
    )


}
