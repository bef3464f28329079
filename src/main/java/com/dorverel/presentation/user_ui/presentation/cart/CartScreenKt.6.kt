/*
 * Shows the cart as a Material scaffold with a fixed toolbar and a scrollable column that holds a
 * switch for saving credit card data, followed by up to five validation error messages. The screen
 * keeps no data of its own: it reads everything from CartState and hands user actions back through
 * onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.ErrorText
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.UiToolbar

@Composable
fun CartScreen(
    state: CartState,
    navController: NavController,
    onEvent: (CartEvent) -> Unit,
) {

    // Remembered so the scroll position survives recompositions triggered by state changes;
    // verticalScroll needs this state.
    val scrollState = rememberScrollState()

    // The scaffold state comes from CartState, so its drawer and snackbar host state are owned by
    // whoever holds CartState rather than being created here.
    Scaffold(scaffoldState = state.scaffoldState,
        topBar = {
            UiToolbar(header = stringResource(id = R.string.cart), backArrowVisible = false)
        },
        backgroundColor = colorResource(id = R.color.light_grey),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .padding(16.dp)
                    .verticalScroll(scrollState)
            ) {

                // The switch gets the whole state and the event callback, and this is the only
                // place in the screen where onEvent is used.
                SaveCreditCardDataSwitch(state = state, onEvent = onEvent)

                Spacer(modifier = Modifier.height(20.dp))

                // Each error renders only when its field is non-null, so several can appear
                // together, stacked in this fixed order, under the spacer.
                if (state.creditCardRequiredError != null) {
                    ErrorText(
                        fontSize = 14.sp,
                        string = state.creditCardRequiredError.toString()
                    )
                }

                if (state.insufficientBalanceError != null) {
                    ErrorText(
                        fontSize = 14.sp,
                        string = state.insufficientBalanceError.toString()
                    )
                }

                if (state.priceYouPayError != null) {
                    ErrorText(
                        fontSize = 14.sp,
                        string = state.priceYouPayError.toString()
                    )
                }

                if (state.totalAmountError != null) {
                    ErrorText(
                        fontSize = 14.sp,
                        string = state.totalAmountError.toString()
                    )
                }

                if (state.cartPackageError != null) {
                    ErrorText(
                        fontSize = 14.sp,
                        string = state.cartPackageError.toString()
                    )
                }

            }

        }
    )

}

/**
 * Uses a default CartState and a no-op onEvent, so the switch can be shown but toggling it has no
 * effect.
 */
@Preview
@Composable
fun PreviewCartScreen() {
    CartScreen(
        state = CartState(),
        navController = rememberNavController(),
        onEvent = {}
    )
}
