package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.Yellow

// Shows the payment method choices as a row: the "pay now" and "payment on delivery"
// options, each clickable, shown depending on the payment value of the cart order.
@Composable
fun PaymentWaySelectionRow(state: CartState, onEvent: (CartEvent) -> Unit){

    val modifier = Modifier
        .fillMaxWidth()
        .height(50.dp)

    val backColor = Yellow.copy(.1f)
    // The row and both boxes share this shape, so the white highlight keeps the row's rounded
    // corners inside the 4dp padding.
    val shape = RoundedCornerShape(10.dp)

    Row(
        modifier = modifier
            .background(backColor, shape)
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Payment 0 or 2 offers pay now, and 2 shows both boxes. Any value other than 0, 1 or 2
        // shows neither box and leaves the row empty.
        if (state.cartOrderResponse.payment == 0 || state.cartOrderResponse.payment == 2){
            // The white background marks the selected option. Pay now counts as selected whenever
            // paymentOnDelivery is false.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(if (!state.paymentOnDelivery)Color.White else Color.Transparent, shape)
                    .clickable {
                        // The click only sends the event. The highlight moves when the updated
                        // state comes back.
                        onEvent(CartEvent.OnClickPaymentNow)
                    },
                contentAlignment = Alignment.Center
            ){
                UiText(
                    text = stringResource(id = R.string.pay_now),
                    textFontSize = 14.sp,
                    textTextAlign = TextAlign.Center
                )
            }
        }

        // Payment 1 or 2 offers payment on delivery. With weight(1f), a lone box fills the row,
        // while two boxes split it evenly around the 8dp gap.
        if (state.cartOrderResponse.payment == 1 || state.cartOrderResponse.payment == 2){
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(if (state.paymentOnDelivery)Color.White else Color.Transparent, shape)
                    .clickable {
                        onEvent(CartEvent.OnClickPaymentOnDelivery)
                    },
                contentAlignment = Alignment.Center
            ){
                UiText(
                    text = stringResource(id = R.string.payment_on_delivery),
                    textFontSize = 14.sp,
                    textTextAlign = TextAlign.Center
                )
            }
        }
    }
}
