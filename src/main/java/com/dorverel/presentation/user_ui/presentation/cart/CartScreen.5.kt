package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.formatDoubleToTwoDecimalPlaces

// Lays out the bill totals, the Dorverel balance switch, the payment method and the cashback note.
@Composable
fun BillSummary(
    state: CartState,
    onEvent: (CartEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            UiText(stringResource(R.string.bill))

            // balance is nullable, and a null balance also passes this check, so the row shows
            // with the text below printing 0.00. Only an exact 0.0 hides the switch.
            if (state.cartOrderResponse.balance != 0.0)
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    val useBalanceText = stringResource(R.string.use_dorverel_balance) + " " +
                            (state.cartOrderResponse.balance ?: 0.0).formatDoubleToTwoDecimalPlaces() + " " +
                            stringResource(id = R.string.sar)
                    UiText(
                        text = useBalanceText,
                        color = yellow,
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Switch(
                        checked = state.useDorverelBalanceSwitch,
                        onCheckedChange = {
                            onEvent(CartEvent.OnUseDorverelBalanceSwitchChange)
                        },
                        modifier = Modifier.scale(.5f),
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = yellow,
                            checkedBorderColor = yellow,
                            uncheckedThumbColor = Color.Gray,
                            uncheckedTrackColor = Color.LightGray,
                            uncheckedBorderColor = Color.LightGray,
                            uncheckedIconColor = Color.LightGray
                        )
                    )
                }
        }

        // This is the price before offers. The discount row below explains the gap between it and
        // the total.
        BillDetailsRow(
            text = stringResource(id = R.string.cart_value),
            count = null,
            price = state.cartWithoutOfferTotalPrice.formatDoubleToTwoDecimalPlaces()
        )

        // The discount is held as a negative amount. The row appears only when it is below zero
        // and prints with its minus sign, e.g. -5.00.
        if (state.cartDiscount < 0)
            BillDetailsRow(
                text = stringResource(id = R.string.the_discount),
                count = null,
                price = state.cartDiscount.formatDoubleToTwoDecimalPlaces(),
            )

        // The coupon discount is held as a positive amount, so this row shows only above zero and
        // prints without a sign.
        if (state.couponDiscountValue > 0)
            BillDetailsRow(
                isGreenColor = true,
                text = stringResource(id = R.string.coupon_discount),
                count = null,
                price = state.couponDiscountValue.formatDoubleToTwoDecimalPlaces(),
            )

        BillDetailsRow(
            text = stringResource(id = R.string.total_demand),
            count = "${state.selectedMenuItemsCartCount} ${stringResource(id = R.string.product)}",
            price = state.cartTotalPrice.formatDoubleToTwoDecimalPlaces(),
            isBoldText = true,
            showLineOnTop = true,
        )
        UiText(
            text = stringResource(id = R.string.all_prices_include_15p_vat),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_plain))
        )

        Spacer(modifier = Modifier.height(16.dp))

        UiText(text = stringResource(id = R.string.payment_way))

        // This row shows only while the balance switch is on, and is therefore only reachable when
        // the balance switch row above was shown.
        if (state.useDorverelBalanceSwitch)
            BillDetailsRow(
                isGreenColor = true,
                text = stringResource(id = R.string.dorverel_balance_discount),
                count = null,
                price = state.cartDorverelDiscountFromBalance.formatDoubleToTwoDecimalPlaces(),
            )

        // Both payment modes show the same finalOrderPrice. Only the label changes with
        // paymentOnDelivery.
        BillDetailsRow(
            text =
            if (state.paymentOnDelivery) {
                stringResource(id = R.string.payment_on_delivery)
            } else {
                stringResource(id = R.string.pay_now)
            },
            count = null,
            price = state.finalOrderPrice.formatDoubleToTwoDecimalPlaces(),
            showLineOnTop = true,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The cashback note appears only for a positive amount, e.g. "you will get 3.50 SAR
        // cashback…".
        if (state.cashbackReturnValue > 0){
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically)
            {
                Image(
                    painter = painterResource(id = R.drawable.ic_cart_cashback),
                    contentDescription = "cashback",
                    modifier = Modifier.size(24.dp),
                )

                Spacer(modifier = Modifier.width(8.dp))

                UiText(
                    text =
                    stringResource(id = R.string.you_will_get) + " " + state.cashbackReturnValue.formatDoubleToTwoDecimalPlaces()
                            + " " +
                            stringResource(id = R.string.sar) + " " + stringResource(id = R.string.cashback_in_your_wallet_with_this_order),
                    color = yellow,
                    fontSize = 12.sp
                )
            }

        }
    }
}
