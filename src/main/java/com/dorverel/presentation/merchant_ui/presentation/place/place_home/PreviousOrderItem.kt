/*
 * Draws one entry of a lazy list of previous orders as a bordered card. A tap on it reaches the
 * caller through onEvent as a PlaceHomeScreenUiEvent.OnClickPreviousOrderItem that carries the
 * whole order. The upper row shows the order number, an icon for the order's PreviousOrderType and
 * a status label. The lower row shows an amount followed by the currency string, plus the creation
 * time. What each row shows depends on the order's type, and for Order entries also on
 * orderStatus; the item keeps no state and reads everything from previousOrder on each
 * composition.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.domain.model.place.PlacePreviousOrderNew
import com.dorverel.domain.model.place.PreviousOrderType
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.util.formatDoubleToTwoDecimalPlaces
import com.dorverel.util.formatTimeAndDate3New

/**
 * The opt-in is needed for animateItemPlacement, which is experimental in the foundation library.
 * The LazyItemScope receiver is what makes that modifier available, so this composable can only be
 * called from inside a lazy list item block.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.PreviousOrderItem(
    previousOrder: PlacePreviousOrderNew,
    onEvent: (PlaceHomeScreenUiEvent) -> Unit
) {
    // Shape, border, colors and elevation are built here and handed to Card below; the container
    // color matches the background painted around the card in its modifier.
    val cardRoundShape: Shape = RoundedCornerShape(5.dp)
    val cardBorder = BorderStroke(
        width = 1.dp,
        color = primary
    )
    val cardColors: CardColors = CardDefaults.cardColors(
        containerColor = Color(0xFFF9F9F9),
        contentColor = primary
    )
    val cardElevation: CardElevation = CardDefaults.cardElevation(defaultElevation = 4.dp)

    // Modifier order matters here: background is drawn first and padding is applied after it, so
    // the 16dp/8dp gap around the card is filled with the same color as the card's container.
    // animateItemPlacement animates moves when the list reorders, and animateContentSize animates
    // size changes without bounce.
    Card(
        modifier = Modifier
            .background(Color(0xFFF9F9F9))
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .animateItemPlacement()
            .animateContentSize(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioNoBouncy,
                    stiffness = Spring.StiffnessMedium
                )
            ),
        shape = cardRoundShape,
        colors = cardColors,
        elevation = cardElevation,
        border = cardBorder
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {

            // The fixed 100dp height bounds the content. The inner Column fills it, so its
            // weighted first Row gets whatever height the bottom Row leaves.
            Box(
                modifier = Modifier
                    .height(100.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // clickable comes before both paddings, so the tap area covers the whole Column
                // including its padding, not only the text.
                Column(
                    modifier = Modifier
                        .clickable {
                            onEvent(
                                PlaceHomeScreenUiEvent.OnClickPreviousOrderItem(
                                    order = previousOrder
                                )
                            )
                        }
                        .padding(horizontal = 8.dp)
                        .padding(top = 16.dp)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // weight(1f) gives this row all vertical space left after the bottom row is
                    // measured. SpaceBetween pushes the id group to the start and the status label
                    // to the end.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // When orderId is null the id is shown instead, e.g. orderId null and
                            // id 57 gives "#57"; otherwise orderId passes through toInt before
                            // display.
                            UiText(
                                text = "#${previousOrder.orderId?.toInt() ?: previousOrder.id}",
                                modifier = Modifier
                            )

                            Spacer(modifier = Modifier.width(4.dp))

                            // A small 18dp rounded badge with a thin border frames the 12dp type
                            // icon inside it.
                            Box(
                                modifier = Modifier
                                    .size(18.dp)
                                    .background(
                                        color = Color(0x1A000000),
                                        shape = RoundedCornerShape(3.dp)
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = Color(0xFF9B9B9B),
                                        shape = RoundedCornerShape(3.dp)
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                // Order entries use the pre-order drawable tinted with primary;
                                // Cashback and Redemption use the scan-barcode drawable tinted
                                // black. The enum name doubles as the content description.
                                Icon(
                                    painter = painterResource(
                                        id = if(previousOrder.type == PreviousOrderType.Order)R.drawable.ic_pre_order else R.drawable.ic_scan_barcode
                                    ),
                                    contentDescription = previousOrder.type.name,
                                    modifier = Modifier.size(12.dp),
                                    tint = if(previousOrder.type == PreviousOrderType.Order) primary else Color.Black
                                )
                            }
                        }

                        // Only Order entries derive their label from orderStatus. The three
                        // handled states each pick a string and a color; any other state falls to
                        // the empty else branch and shows no label.
                        if (previousOrder.type == PreviousOrderType.Order) {
                            when(previousOrder.orderStatus){
                                PreviousOrderState.Delivered -> {
                                    UiText(
                                        text = stringResource(id = R.string.delivered),
                                        color = Color(0xFF15B867)
                                    )
                                }
                                PreviousOrderState.NotDelivered -> {
                                    UiText(
                                        text = stringResource(id = R.string.not_delivered_step),
                                        color = Color(0xFFFF3E1F)
                                    )
                                }
                                PreviousOrderState.RejectedFromPlace -> {
                                    UiText(
                                        text = stringResource(id = R.string.reject_from_place_step),
                                        modifier = Modifier,
                                        color = Color(0xFFFF3E1F)
                                    )
                                }
                                else -> {

                                }
                            }
                        } else {
                            // Every non-Order type gets the delivered label in the same color as
                            // the Delivered status above.
                            UiText(
                                text = stringResource(id = R.string.delivered),
                                color = Color(0xFF15B867)
                            )
                        }


                    }


                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                            .padding(bottom = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Show remainingAmount for Order, entryAmount for Cashback, and zero for Redemption
                        val displayAmount = when (previousOrder.type) {
                            PreviousOrderType.Order -> previousOrder.remainingAmount
                            PreviousOrderType.Cashback -> previousOrder.entryAmount
                            // This when is used as a value and has no else branch, so it must list
                            // every PreviousOrderType. Adding a new type will not compile until a
                            // branch is added here.
                            PreviousOrderType.Redemption -> 0.0
                        }

                        UiText(
                            text = "${formatDoubleToTwoDecimalPlaces(displayAmount)} ${stringResource(id = R.string.sar)}",
                            color = if (displayAmount > 0.0) {
                                Color(0xFFFF3E1F)
                            } else {
                                Color(0xFF15B867)
                            }
                        )

                        // createdAt is formatted by formatTimeAndDate3New and drawn smaller, in
                        // gray and in the bahij_plain font, so it sits as secondary information
                        // opposite the amount.
                        UiText(
                            text = formatTimeAndDate3New(previousOrder.createdAt),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                            color = Color.Gray
                        )
                    }
                }
            }
        }
    }
}
