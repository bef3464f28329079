/*
 * Shows the result screen after a coupon exchange and registers its navigation route. The route
 * reads coupon_type and result_message from the back-stack arguments and passes them to the
 * stateful screen. That screen sends finish and share clicks to the view model as events and
 * reacts to the effects the view model emits. A share-bill effect screenshots the activity and
 * saves it to the gallery, and a navigate effect replaces the back stack. The stateless content
 * composable picks the icon, texts and button colors from the coupon-type string.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.ConfirmButton
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.getActivity
import com.dorverel.util.navigateSafelyAndClearBack
import com.dorverel.util.saveToGallery
import com.dorverel.util.takeScreenshot

/**
 * Registers the destination on the graph using the screen's route pattern and argument list. A
 * missing argument becomes an empty string through orEmpty, so an empty coupon type falls through
 * to every else branch in the content.
 */
fun NavGraphBuilder.exchangeCouponResultScreenRoute() {
    composable(
        route = MerchantNavigationScreen.ExchangeCouponResultScreen.routeByArguments(),
        arguments = MerchantNavigationScreen.ExchangeCouponResultScreen.arguments
    ) { backStackEntry ->
        ExchangeCouponResultScreen(
            couponType = backStackEntry.arguments?.getString("coupon_type").orEmpty(),
            successMessage = backStackEntry.arguments?.getString("result_message").orEmpty()
        )
    }
}

/**
 * Binds the view model to the UI. Clicks are turned into events here, and effects come back
 * through EffectHandler, so the content composable holds no view-model reference.
 */
@Composable
fun ExchangeCouponResultScreen(
    couponType: String, successMessage: String, vm: ExchangeCouponResultVM = hiltViewModel()
) {
    val context = LocalContext.current

    // The handler receives each emitted effect together with a nav controller; effects not matched
    // here are ignored by this when.
    EffectHandler(vm.effectFlow) { effect, navController ->
        when (effect) {
            is ExchangeCouponResultEffect.ShareBill -> {
                // Save a screenshot of the current screen as the bill
                context.getActivity()?.let { activity ->
                    takeScreenshot(activity)?.let { bitmap ->
                        saveToGallery(bitmap, context, "DorverelBills", "bill", ShareImageCallback(activity))
                    }
                }
            }

            is CommonUiEffect.NavigateAndClearBackStack -> {
                // The back stack is cleared, so after finishing the user cannot return to this
                // result screen.
                navController.navigateSafelyAndClearBack(effect.route)
            }
        }
    }

    ExchangeCouponResultScreenContent(
        couponType = couponType,
        successMessage = successMessage,
        onFinishClick = { vm.processEvent(ExchangeCouponResultEvent.OnClickFinish) },
        onShareBillClick = { vm.processEvent(ExchangeCouponResultEvent.OnClickShareBill) })
}

/**
 * Stateless layout driven only by its parameters, so it can be previewed or reused without the
 * view model.
 */
@Composable
fun ExchangeCouponResultScreenContent(
    couponType: String,
    successMessage: String,
    onFinishClick: () -> Unit,
    onShareBillClick: () -> Unit
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {

        // The elements are chained upward from the bottom: the finish button takes
        // BottomConstraints, the share row is placed against the button, the detail column against
        // the share row, and the success text against the column.
        val (textSuccessRef, boxDetailRef, textShareBill, boxFinishRef) = createRefs()

        // Only DISCOUNTS and GIFTS show the success message in this separate text above the
        // details.
        if (couponType == "DISCOUNTS" || couponType == "GIFTS") {
            UiText(
                text = successMessage,
                textAlign = TextAlign.Center,
                fontSize = 18.sp,
                color = Color(0xFFF7BD01),
                modifier = Modifier
                    .constrainAs(textSuccessRef, SuccessColumnConstraints(boxDetailRef))
                    .padding(horizontal = MEDIUM_MARGIN)
            )
        }

        Column(modifier = Modifier
            .constrainAs(boxDetailRef, ShareBillRowConstraints(textShareBill))
            .padding(horizontal = MEDIUM_MARGIN),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(MEDIUM_MARGIN)) {

            // WITHDRAW_THE_AMOUNT gets its own icon; every other type, including an empty one,
            // uses the check-circle icon.
            Image(
                painter = if (couponType == "WITHDRAW_THE_AMOUNT") {
                    painterResource(id = R.drawable.ic_check_withdrawn)
                } else {
                    painterResource(id = R.drawable.ic_checkcircle)
                }, contentDescription = null, modifier = Modifier.size(55.dp)
            )

            // Heading word by type: CASHBACK maps to added, WITHDRAW_THE_AMOUNT to withdrawn, and
            // anything else, such as DISCOUNTS or GIFTS, to replaces.
            UiText(
                text = when (couponType) {
                    "CASHBACK" -> {
                        stringResource(id = R.string.added)
                    }

                    "WITHDRAW_THE_AMOUNT" -> {
                        stringResource(id = R.string.withdrawn)
                    }

                    else -> {
                        stringResource(id = R.string.replaces)
                    }
                }, fontSize = 20.sp, color = Color.Black
            )

            // The message appears exactly once on the screen. DISCOUNTS and GIFTS already show it
            // in the top text, so here they show a fixed redeemed string, while other types show
            // the message in this slot.
            UiText(
                text = when (couponType) {
                    "DISCOUNTS" -> stringResource(id = R.string.the_offer_redeemed)
                    "GIFTS" -> stringResource(id = R.string.the_gift_redeemed)
                    else -> successMessage
                }, fontSize = 15.sp, color = Color.Black, fontFamily = FontFamily(
                    Font(R.font.bahij_semi_light)
                )
            )
        }

        // Colors are chosen separately. Only DISCOUNTS changes the container color. The content
        // color follows CASHBACK, WITHDRAW_THE_AMOUNT, or else, so GIFTS gets the white container
        // with the else content color.
        ConfirmButton(
            modifier = Modifier
                .constrainAs(boxFinishRef, BottomConstraints)
                .padding(MEDIUM_MARGIN), containerColor = if (couponType == "DISCOUNTS") {
                Color(0xFF0E4167)
            } else {
                Color.White
            }, contentColor = when (couponType) {
                "CASHBACK" -> {
                    Color(0xFF1771B5)
                }

                "WITHDRAW_THE_AMOUNT" -> {
                    Color(0xFFADB1B4)
                }

                else -> {
                    Color(0xFFE8E8E8)
                }
            }, enabled = true, onClick = { onFinishClick() }, title = stringResource(id = R.string.finish)
        )

        // The whole row, icon and label together, is the tap target for sharing, because clickable
        // is applied to the row modifier.
        Row(
            modifier = Modifier
                .constrainAs(textShareBill, FinishButtonConstraints(boxFinishRef))
                .padding(MEDIUM_MARGIN)
                .clickable { onShareBillClick() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_share_bill),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            UiText(
                text = stringResource(id = R.string.share_bill),
                fontSize = 11.sp,
                color = Color(0xFF0E4167),
                fontFamily = FontFamily(
                    Font(R.font.bahij_semi_light)
                )
            )
        }

    }
}
