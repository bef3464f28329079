/*
 * Draws one side-dish option row: a plus button at the left edge, the option's quantity beside it,
 * and a minus button at the right edge. The buttons never change the quantity themselves; they
 * pass the option's id to the caller's callbacks, so the number only changes when a new
 * currentItem is passed in.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.dorverel.R
import com.dorverel.data.dtos.user.menu.sub_items.OptionX
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.Yellow

@Composable
internal fun ColumnScope.ListItemSideDishColumnContent(
    currentItem: OptionX,
    onCheckboxChecked: (Boolean, Int) -> Unit,
    onQtyIncreased: (Int) -> Unit,
    onQtyDecreased: (Int) -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {

        val (addToCartButton, removeFromCartButton, cartQuantity) = createRefs()

        IconButton(
            modifier = Modifier.constrainAs(addToCartButton){
                // Linking both top and bottom to the parent centres the button vertically, and the
                // start margin keeps it off the left edge.
                start.linkTo(anchor = parent.start, margin = CUSTOM_MARGIN)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            onClick = { onQtyIncreased(currentItem.id) },
            content = { Icon(imageVector = Icons.Filled.AddCircle, contentDescription = null) })

        Text(
            modifier = Modifier.constrainAs(cartQuantity) {
                start.linkTo(
                    anchor = addToCartButton.end,
                    margin = CUSTOM_MARGIN
                )
                // Aligning to the add button's edges instead of the parent's centres the number
                // against that button.
                top.linkTo(addToCartButton.top)
                bottom.linkTo(addToCartButton.bottom)
            },
            text = currentItem.qty.toString(),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            color = Yellow
        )

        // Each tap first reports the option as unchecked and then asks for a decrease, so the
        // caller's uncheck handling always runs before its quantity handling. There is no check on
        // qty here, so both calls are made even when it is already zero.
        IconButton(
            modifier = Modifier.constrainAs(removeFromCartButton) {
                end.linkTo(anchor = parent.end, margin = CUSTOM_MARGIN)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            onClick = {
                onCheckboxChecked.invoke(false, currentItem.id)
                onQtyDecreased(currentItem.id)
            },
            content = { Icon(imageVector = Icons.Filled.RemoveCircle, contentDescription = null) })
    }
}
