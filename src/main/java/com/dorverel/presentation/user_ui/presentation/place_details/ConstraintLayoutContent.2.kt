/*
 * Draws one selectable menu option inside a ConstraintLayout scope and reports its constraints
 * after each composition. Invoking it writes contentTracker, marks the composition source, clears
 * the scope, and constrains a radio-button-plus-title row and a price label. It then runs a
 * ConstraintSetAction as a SideEffect. That action clones the scope's constraints and either seeds
 * the shared start and end states or sends them on the channel.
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
import androidx.compose.runtime.remember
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
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.R
import com.dorverel.data.dtos.user.menu.sub_items.OptionX
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.Yellow
import kotlinx.coroutines.channels.Channel

/**
 * The start, end and channel instances are handed unchanged to ConstraintSetAction, so caller and
 * action share one start/end pair.
 */
class ConstraintLayoutContent(
    private val contentTracker:MutableState<Unit>,
    private val compositionSource:Ref<CompositionSource>,
    private val scope:ConstraintLayoutScope,
    private val channel:Channel<RawConstraintSet>,
    private val start:MutableState<RawConstraintSet?>,
    private val end:MutableState<RawConstraintSet?>,
    private val currentItem:OptionX,
    private val selectedDish:String,
    private val onRadioButtonClicked:(String)->Unit
    ) {


    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is promoted to Content; any other value already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clearing the scope first means refs and links are rebuilt from scratch on every
            // invocation rather than added to earlier ones.
            reset()
            val (oneChoiceText, largeSizeRow, price) = createRefs()

            Row(
                modifier = Modifier
                    .constrainAs(largeSizeRow) {
                        top.linkTo(oneChoiceText.bottom, MEDIUM_MARGIN)
                        start.linkTo(parent.start, MEDIUM_MARGIN)
                    }
                    .height(40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(modifier = Modifier,
                    selected = currentItem.title == selectedDish,
                    onClick = { onRadioButtonClicked.invoke(currentItem.title.toString()) },
                    colors = RadioButtonColors(
                        selectedColor = Yellow,
                        unselectedColor = Color.Gray.copy(alpha = 0.5f),
                        disabledSelectedColor = Color.Transparent,
                        disabledUnselectedColor = Color.Transparent
                    )
                )

                Text(
                    text = currentItem.title.toString(),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                )
            }

            Text(
                text = "+ ${currentItem.price} ريال",
                Modifier.constrainAs(price) {
                    end.linkTo(parent.end, CUSTOM_MARGIN)
                    // Linking both top and bottom to the row's edges centres the price vertically
                    // on the 40dp row, at the parent's end.
                    top.linkTo(largeSizeRow.top)
                    bottom.linkTo(largeSizeRow.bottom)
                },
                color = Color.Gray.copy(alpha = 0.6f),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // Keyed on scope and channel, one action is reused across recompositions; SideEffect
            // runs it after each successful composition, once the constraints above exist.
            SideEffect(remember(scope, channel) { ConstraintSetAction(scope, start, end, channel) })
        }
    }
}
