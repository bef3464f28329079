/*
 * Draws one selectable option row for a menu item: a radio button with the option title on the
 * left and its extra price on the right. The two composables use the same layout and differ only
 * in how selection is decided. The first compares the option title with a selection string held by
 * the caller. The second reads the checked flag stored on the nested option. Neither keeps state
 * of its own: a tap only reports the option title through the callback, so the caller must update
 * its selection and recompose before the radio changes.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.foundation.layout.Row
import com.dorverel.R
import com.dorverel.data.dtos.user.menu.sub_items.NestedOptionX
import com.dorverel.data.dtos.user.menu.sub_items.OptionX
import com.dorverel.presentation.compose.ui.theme.yellow

/**
 * Selection is a plain string match. With selectedDish "Large", only options titled "Large" show
 * as selected. Two options with equal titles would both show selected.
 */
@Composable
fun ListItemDishSize(
    currentItem: OptionX,
    selectedDish: String,
    onRadioButtonClicked: (String) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        val (item, radioButton, price) = createRefs()
        Row(modifier = Modifier
            .constrainAs(radioButton) { start.linkTo(item.start) }
            .height(40.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            // The positional colors are selected, unselected, disabled selected and disabled
            // unselected. Selected draws yellow, unselected draws half-transparent gray, and the
            // disabled states draw nothing visible.
            RadioButton(
                selected = if(currentItem.title == selectedDish){
                    true
                } else false,
                onClick = { if(onRadioButtonClicked != null){
                    onRadioButtonClicked(currentItem.title.toString())
                } },
                modifier = Modifier,
                colors = RadioButtonColors(
                    yellow,
                    Color.Gray.copy(alpha = 0.5f),
                    Color.Transparent,
                    Color.Transparent
                )
            )
            Text(
                text = currentItem.title.toString(),
                color = Color.Black,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }
        // The price sits between a plus sign and a currency suffix, so a price of 5 reads "+ 5"
        // followed by the suffix. Linking both its top and bottom to the 40dp radio row centres it
        // vertically against that row, while its end is pinned to the parent end.
        Text(
            text = "+ "+ currentItem.price +" ريال",
            color = Color.Gray.copy(alpha = 0.6f),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            modifier = Modifier
                .constrainAs(price) {
                    end.linkTo(parent.end)
                    top.linkTo(radioButton.top)
                    bottom.linkTo(radioButton.bottom)
                }
        )
    }
}


/**
 * Unlike ListItemDishSize, this composable never reads selectedDish. The checked state comes only
 * from currentItem.isChecked, so the caller must set that flag on the nested option when the
 * callback reports its title.
 */
@Composable
fun ListItemDishSizeSubItem(
    currentItem: NestedOptionX,
    selectedDish: String,
    onRadioButtonClicked: (String) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        val (item, radioButton, price) = createRefs()
        Row(modifier = Modifier
            .constrainAs(radioButton) { start.linkTo(item.start) }
            .height(40.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            RadioButton(
                selected = currentItem.isChecked,
                onClick = { if(onRadioButtonClicked != null){
                    onRadioButtonClicked(currentItem.title.toString())
                } },
                modifier = Modifier,
                colors = RadioButtonColors(
                    yellow,
                    Color.Gray.copy(alpha = 0.5f),
                    Color.Transparent,
                    Color.Transparent
                )
            )
            Text(
                text = currentItem.title.toString(),
                color = Color.Black,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }
        // Built the same way as the price in ListItemDishSize. It is right-aligned to the parent
        // and vertically centred on the radio row.
        Text(
            text = "+ "+ currentItem.price +" ريال",
            color = Color.Gray.copy(alpha = 0.6f),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            modifier = Modifier
                .constrainAs(price) {
                    end.linkTo(parent.end)
                    top.linkTo(radioButton.top)
                    bottom.linkTo(radioButton.bottom)
                }
        )
    }
}
