/*
 * Draws one order line as a horizontal row: a cropped product image, the item name, then either a
 * text description or the item's option titles, the price and finally the quantity. The row never
 * changes its own expanded state. It reads currentItem.showAllAddOns and reports taps through
 * onClickSeeAll, so the caller must update the item for the list to expand or collapse. The shown
 * prices always include optionsAndSubItemsOptionsAdditionsPrice. When newPrice is positive, a
 * struck-through original price appears beside the discounted one. displayDescription supplies the
 * text shown for items without options.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

import coil.compose.AsyncImage

import com.dorverel.R
import com.dorverel.domain.model.cart.orderDetails.OrderItem
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.getSsp
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.formatDoubleToTwoDecimalPlaces

/**
 * onClickSeeAll receives the item name, or an empty string when it is null, plus true when "see
 * more" is tapped and false when "see less" is tapped.
 */
@Composable
fun ListItemOrder(
    currentItem: OrderItem,
    onClickSeeAll: (String, Boolean) -> Unit
) {

    // The row height is fixed to the image's 105 only when there are no options. That bounded
    // height lets the weighted Spacer in the Column push the price down level with the image's
    // bottom. With options, the row wraps its content so a long expanded list is not clipped.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = getSdp(16), vertical = getSdp(8))
            .then(if (currentItem.options.isNotEmpty()) {
                Modifier
            } else {
                Modifier.height(getSdp(105))
            }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Image on the start side
        AsyncImage(
            model = currentItem.images?.firstOrNull()?.imageUrl ?: "",
            contentDescription = null,
            modifier = Modifier
                .width(getSdp(80))
                .height(getSdp(105))
                .clip(RoundedCornerShape(getSdp(5))),
            placeholder = painterResource(R.drawable.app_logo),
            error = painterResource(R.drawable.app_logo),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier.padding(start = getSdp(16)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name is limited to one line so the option or description block always starts
            // directly below it.
            Text(
                currentItem.itemName.toString(),
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                maxLines = 1
            )
            Column {
                // There are three layouts: no options shows the description, one to three options
                // lists every title, and more than three lists either all or two titles depending
                // on showAllAddOns.
                when {
                    currentItem.options.isEmpty() -> {
                        // The fixed width of 200 and a three-line cap keep long combo descriptions
                        // from pushing the quantity label off the row.
                        Text(
                            displayDescription(currentItem),
                            modifier = Modifier.width(getSdp(200)),
                            color = Color.Black.copy(alpha = 0.7f),
                            fontSize = getSsp(12),
                            fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            lineHeight = getSsp(16),
                            maxLines = 3
                        )
                    }

                    else -> {
                        when {
                            // The threshold is inclusive. An item with exactly 3 options lists all
                            // three with no link, while 4 options falls through to the collapsible
                            // branch.
                            currentItem.options.size <= 3 -> {
                                for (options in currentItem.options) {
                                    Text(
                                        options.optionTitle ?: "",
                                        color = Color(0xFFADADAD),
                                        fontSize = getSsp(12),
                                        fontFamily = FontFamily(Font(R.font.bahij_plain)),
                                        lineHeight = getSsp(15),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }
                            }

                            else -> {
                                // When expanded, all titles are listed and a "see less" link
                                // follows, which reports false so the caller can collapse the item
                                // again.
                                if (currentItem.showAllAddOns) {
                                    for (options in currentItem.options) {
                                        Text(
                                            options.optionTitle ?: "",
                                            color = Color(0xFFADADAD),
                                            fontSize = getSsp(12),
                                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                                            lineHeight = getSsp(15),
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1
                                        )
                                    }
                                    // show see less here
                                    UiText(
                                        text = stringResource(R.string.see_less),
                                        modifier = Modifier.clickable {
                                            onClickSeeAll(currentItem.itemName ?: "", false)
                                        },
                                        color = secondary,
                                        fontSize = getSsp(12),
                                        fontFamily = FontFamily(Font(R.font.bahij_plain)),
                                        lineHeight = getSsp(15),
                                        overflow = TextOverflow.Ellipsis
                                    )
                                } else if (currentItem.options.size > 3) {
                                    // Only the first two titles are shown, not three, so the "see
                                    // more" line takes the third slot. For example, 5 options
                                    // shows titles 1 and 2 and hides 3 to 5.
                                    for (options in currentItem.options.take(2)) {
                                        Text(
                                            options.optionTitle ?: "",
                                            color = Color(0xFFADADAD),
                                            fontSize = getSsp(12),
                                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                                            lineHeight = getSsp(15),
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1
                                        )
                                    }
                                    UiText(
                                        text = stringResource(R.string.see_more),
                                        modifier = Modifier.clickable {
                                            onClickSeeAll(currentItem.itemName ?: "", true)
                                        },
                                        color = secondary,
                                        fontSize = getSsp(12),
                                        fontFamily = FontFamily(Font(R.font.bahij_plain)),
                                        lineHeight = getSsp(15),
                                        overflow = TextOverflow.Ellipsis
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // This is added only in the fixed-height case, because a weight needs the bounded
            // height set on the row to have space to fill.
            if (currentItem.options.isEmpty()) {
                Spacer(Modifier.weight(1f))
            }

            // isDiscountExist decides between the two-price layout and the single-price layout.
            if (isDiscountExist(currentItem)) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The additions are added to both prices, so the discount applies only to the
                    // base price. For example, price 20, newPrice 15 and additions 5 give 25
                    // struck through and 20 beside it, each followed by the sar string.
                    Text(
                        formatDoubleToTwoDecimalPlaces(currentItem.price + currentItem.optionsAndSubItemsOptionsAdditionsPrice) + " " + stringResource(
                            R.string.sar
                        ),
                        color = Color.Gray, fontSize = getSsp(12), maxLines = 1, style = TextStyle(
                            textDecoration = TextDecoration.LineThrough,
                        )
                    )
                    Spacer(Modifier.width(getSdp(4)))
                    Text(
                        formatDoubleToTwoDecimalPlaces(currentItem.newPrice + currentItem.optionsAndSubItemsOptionsAdditionsPrice) + " " + stringResource(
                            R.string.sar
                        ),
                        color = yellow, fontFamily = FontFamily(Font(R.font.bahij_bold)), maxLines = 1
                    )
                }
            } else {
                // Without a discount, newPrice is ignored and only price plus additions is shown.
                Text(
                    formatDoubleToTwoDecimalPlaces(
                        currentItem.price + currentItem.optionsAndSubItemsOptionsAdditionsPrice
                    ) + " " + stringResource(
                        R.string.sar
                    ), color = yellow, fontFamily = FontFamily(Font(R.font.bahij_bold)), maxLines = 1
                )
            }
        }
        // This weight takes up the leftover width so the quantity label sits at the far end of the
        // row, whatever the text column's width.
        Spacer(Modifier.weight(1f))
        // The quantity is shown followed by " X", for example "2 X".
        Text(
            "${currentItem.quantity} X",
            color = Color.Gray,
            fontSize = getSsp(12),
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        // This fixed gap keeps the quantity label off the row's end edge.
        Spacer(Modifier.width(getSdp(20)))
    }
}

/**
 * Only a strictly positive newPrice counts as a discount. A zero or negative value shows the
 * regular price alone.
 */
fun isDiscountExist(currentItem: OrderItem): Boolean {
    return currentItem.newPrice > 0
}

/**
 * Builds the description shown when an item has no options.
 */
fun displayDescription(currentItem: OrderItem): String {
    var description = ""
    val subItems = currentItem.subItems

    // Only an isCombo value of exactly 1 marks a combo. Any other value uses the item's own
    // description.
    if (currentItem.isCombo == 1) {
        // The separator is added after every name except the last, so sub-items A, B and C give "A
        // - B - C". An empty subItems list leaves the description empty.
        for (i in subItems.indices) {
            description += if (i == subItems.size - 1) {
                subItems[i].name
            } else {
                subItems[i].name + " - "
            }
        }
    } else {
        // Anything already built is replaced here, so combo and plain descriptions never mix.
        description = currentItem.description.toString()
    }

    return description
}
