/*
 * Draws a quantity stepper for one nested option: an increase button at the start, the current
 * count 10dp after it, and a decrease button at the parent's end. Each button reports only
 * currentItem.id through the supplied callbacks and never changes the count itself. Because
 * currentItem is a fixed constructor value, the shown number changes only when the caller passes a
 * new currentItem. Decreasing a checked item from a count of one also reports an uncheck.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout

import com.dorverel.R
import com.dorverel.data.dtos.user.menu.sub_items.NestedOptionX
import com.dorverel.presentation.compose.ui.theme.yellow

class SideDishSubItemContent(
    private val onQtyIncreased: (Int) -> Unit,
    private val currentItem: NestedOptionX,
    private val dirty: Int,
    private val onCheckboxChecked: (Boolean, Int) -> Unit,
    private val onQtyDecreased: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (increaseButton, decreaseButton, qtyText) = createRefs()
            // Linking both top and bottom to the parent centres the button vertically, and the
            // text and the decrease button do the same, so all three share one row.
            val increaseButtonConstraints: ConstrainScope.() -> Unit = {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            // The text's start sits 10dp after the increase button's end, so its position follows
            // that button rather than the parent.
            val qtyTextConstraints: ConstrainScope.() -> Unit = {
                start.linkTo(anchor = increaseButton.end, margin = 10.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            // With fillMaxSize, pinning this to the parent's end puts the two buttons at opposite
            // edges, and any spare width falls between the count and this button.
            val decreaseButtonConstraints: ConstrainScope.() -> Unit = {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            val increaseButtonClick: () -> Unit = {
                onQtyIncreased.invoke(currentItem.id)
            }
            val increaseButtonIcon: @Composable () -> Unit = {
                Icon(painter = painterResource(id = R.drawable.icon_add), contentDescription = "increase qty")
            }
            IconButton(
                onClick = increaseButtonClick,
                modifier = Modifier.constrainAs(increaseButton, increaseButtonConstraints),
                content = increaseButtonIcon
            )
            Text(
                text = currentItem.qty.toString(),
                modifier = Modifier.constrainAs(qtyText, qtyTextConstraints),
                color = yellow,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // The uncheck is sent before the decrement. With qty 1 and checked, the calls are
            // onCheckboxChecked(false, id) and then onQtyDecreased(id). With qty 2, or when
            // unchecked, only onQtyDecreased runs.
            val decreaseButtonClick: () -> Unit = {
                // Dropping the last unit also unchecks the item
                if (currentItem.qty == 1 && currentItem.isChecked) {
                    // Negating isChecked here always gives false, because this branch runs only
                    // when isChecked is true.
                    onCheckboxChecked.invoke(!currentItem.isChecked, currentItem.id)
                }
                onQtyDecreased.invoke(currentItem.id)
            }
            val decreaseButtonIcon: @Composable () -> Unit = {
                Icon(painter = painterResource(id = R.drawable.icon_substract), contentDescription = "decrease qty")
            }
            IconButton(
                onClick = decreaseButtonClick,
                modifier = Modifier.constrainAs(decreaseButton, decreaseButtonConstraints),
                content = decreaseButtonIcon
            )
        }
    }
}
