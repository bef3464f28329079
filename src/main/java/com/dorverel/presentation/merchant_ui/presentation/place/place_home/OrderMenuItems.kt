/*
 * Renders one order line as stacked text rows: the item's quantity, name and optional note on a
 * top row, then one row per subitem and one per option beneath it. MenuItemColumn builds the top
 * row and hands each subitem to SubItemRow and each option to OptionRow, always drawing all
 * subitems before any option. Options are indented further than subitems through row weights.
 * Nothing is stored; every call draws only from the model it is given.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.domain.model.orders.OptionItem
import com.dorverel.domain.model.orders.OrderItem
import com.dorverel.domain.model.orders.SubitemItem
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary

@Composable
fun MenuItemColumn(orderItem: OrderItem, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ){
            UiText(
                text = "${orderItem.quantity} X",
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_plain))
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The item name takes UiText's default colour, font and size, so it stands out from
            // the grey quantity and note.
            UiText(text = orderItem.itemName)

            Spacer(modifier = Modifier.width(8.dp))

            // An empty note draws nothing at all, so no bare "|" separator appears after the name.
            if (orderItem.note.isNotEmpty())
                UiText(
                    text = "| ${orderItem.note}",
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_plain)),
                    fontSize = 12.sp,
                    lineHeight = 20.sp
                )
        }

        // Subitems and options keep the order of their lists.
        orderItem.subitems.forEach {
            SubItemRow(subitemItem = it, modifier = Modifier.fillMaxWidth())
        }

        orderItem.options.forEach {
            OptionRow(optionItem = it, modifier = Modifier.fillMaxWidth())
        }
    }
}

@Composable
fun SubItemRow(subitemItem: SubitemItem, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Both children are weighted, so the row splits 0.1 to 0.9: on a 400 dp row the
            // subitem text starts 40 dp in and gets 360 dp.
            Spacer(modifier = Modifier.weight(0.1f))
            Row(modifier = Modifier.weight(0.9f)) {
                // The count is the literal 1 for every subitem; no field of the subitem feeds it.
                UiText(
                    text = "1 X",
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_plain)),
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.width(8.dp))
                UiText(
                    text = subitemItem.name,
                    fontFamily = FontFamily(Font(R.font.bahij_plain)),
                    fontSize = 14.sp
                )
            }
        }
    }
}

@Composable
fun OptionRow(optionItem: OptionItem, modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        // With weights 0.2 and 0.8 a 400 dp row indents options by 80 dp, twice the subitem
        // indent.
        Spacer(modifier = Modifier.weight(0.2f))
        Row(modifier = Modifier.weight(0.8f)) {
            UiText(
                text = "${optionItem.quantityOption} X",
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Only the option title uses the theme's primary colour.
            UiText(
                text = optionItem.optionTitle,
                color = primary,
                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                fontSize = 14.sp
            )
        }
    }
}
