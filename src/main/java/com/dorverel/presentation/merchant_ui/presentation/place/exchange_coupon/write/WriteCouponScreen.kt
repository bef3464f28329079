/*
 * Lets the user type a coupon number and send it for exchange, with navigation, errors and loading
 * all driven by a view model. The route builder creates WriteCouponScreen, which gets its view
 * model from Hilt, passes the current lifecycle to it, and turns each navigation effect the view
 * model emits into a NavController call. User actions in the stateless content composable become
 * WriteCouponScreenUiEvent values sent through processEvent. The view model's state flows back
 * down to set the text field, the scan button's enabled flag, an error dialog and a loading
 * indicator.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.ContentVisibility
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.DorverelTextField
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.backgroundGray
import com.dorverel.presentation.compose.ui.theme.primaryContainerDark
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.CouponErrorResultDialog
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.navigateSafely
import com.dorverel.util.navigateSafelyWithPopUp
import com.dorverel.util.navigateUpSafely

fun NavGraphBuilder.writeCouponScreenRoute() {
    // The route pattern and the argument list both come from the same
    // MerchantPlaceWriteCouponScreen entry, so the two stay in step.
    composable(
        route = MerchantNavigationScreen.MerchantPlaceWriteCouponScreen.routeByArguments(),
        arguments = MerchantNavigationScreen.MerchantPlaceWriteCouponScreen.arguments
    ) {
        // Nothing is passed in here; the view model comes from the default hiltViewModel()
        // argument of WriteCouponScreen.
        WriteCouponScreen()
    }
}

@Composable
fun WriteCouponScreen(
    vm: WriteCouponScreenVM = hiltViewModel()
) {
    // State is read here and handed down whole, so the content composable never touches the view
    // model directly.
    val state = vm.state
    // The Context is captured here because the exchange event carries it to the view model, and
    // the content composable has no Context of its own.
    val context = LocalContext.current
    // Ties the view model's lifecycle handling to the lifecycle of whatever owner is current for
    // this composition.
    vm.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)
    // EffectHandler supplies the NavController together with each effect; only the NavigateUp and
    // Navigate effects lead to a navigation call here.
    EffectHandler(effects = vm.effectFlow) { effect, navController ->
        when (effect) {
            is CommonUiEffect.NavigateUp -> {
                navController.navigateUpSafely(effect.route)
            }

            is CommonUiEffect.Navigate -> {
                // When popUpTo is set, the back stack is popped to that route while navigating;
                // inclusive decides whether that route itself is also removed.
                if (effect.popUpTo != null) {
                    navController.navigateSafelyWithPopUp(
                        route = effect.route,
                        popUpTo = effect.popUpTo,
                        inclusive = effect.inclusive
                    )
                    // Returning here keeps the plain navigateSafely call below from firing a
                    // second navigation for the same effect.
                    return@EffectHandler
                }
                navController.navigateSafely(route = effect.route)
            }
        }
    }
    // Each callback wraps exactly one UI event; OnClickWriteCoupon and OnClickBack are also reused
    // by the error dialog further down.
    WriteCouponScreenContent(
        state = state,
        onClickBack = {
            vm.processEvent(WriteCouponScreenUiEvent.OnClickBack)
        },
        onClickExchange = {
            vm.processEvent(WriteCouponScreenUiEvent.OnClickExchange(context))
        },
        onClickWriteCoupon = {
            vm.processEvent(WriteCouponScreenUiEvent.OnClickWriteCoupon)
        },
        onCouponChange = {
            vm.processEvent(WriteCouponScreenUiEvent.OnCouponChange(it))
        }
    )
}

@Composable
private fun WriteCouponScreenContent(
    state: WriteCouponScreenUiState,
    onClickBack: () -> Unit,
    onClickExchange: () -> Unit,
    onClickWriteCoupon: () -> Unit,
    onCouponChange: (String) -> Unit
) {
    // Passing true keeps the main layout always visible; the dialog and the loading indicator are
    // controlled separately by state.
    ContentVisibility(true) {
        ConstraintLayout(modifier = Modifier
            .fillMaxSize()
            .background(backgroundGray)) {
            // References for the three constrained children; the column's constraints depend on
            // the other two refs.
            val (backButton, column, scanCouponButton) = createRefs()
            IconButton(
                onClick = onClickBack,
                modifier = Modifier.constrainAs(backButton) {
                    top.linkTo(parent.top, margin = MEDIUM_MARGIN)
                    start.linkTo(parent.start, margin = MEDIUM_MARGIN)
                }
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_back_arrow),
                    contentDescription = stringResource(id = R.string.back),
                    tint = primaryContainerDark
                )
            }
            // While state.isLoading is true the button is disabled, so taps do not send another
            // OnClickExchange until loading ends.
            DorverelActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LARGE_MARGIN, vertical = SMALL_MARGIN)
                    .constrainAs(scanCouponButton) {
                        bottom.linkTo(parent.bottom, margin = MEDIUM_MARGIN)
                        start.linkTo(parent.start, margin = LARGE_MARGIN)
                        end.linkTo(parent.end, margin = LARGE_MARGIN)
                    },
                title = stringResource(id = R.string.scan_coupon),
                colorStyle = DorverelButtonStyle.Primary,
                enabled = !state.isLoading,
                onClick = onClickExchange
            )

            // The column is bounded by the back button's bottom and the scan button's top, so it
            // takes the vertical space between them.
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = CUSTOM_MARGIN)
                .constrainAs(column) {
                    bottom.linkTo(scanCouponButton.top, margin = LARGE_MARGIN)
                    start.linkTo(parent.start, margin = LARGE_MARGIN)
                    end.linkTo(parent.end, margin = LARGE_MARGIN)
                    top.linkTo(backButton.bottom, margin = LARGE_MARGIN)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.write_coupon),
                    style = TextStyle(
                        fontSize = 24.sp,
                        lineHeight = 30.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        fontWeight = FontWeight(500),
                        color = Color(0xFF002A58),
                    )
                )

                Spacer(modifier = Modifier.height(MEDIUM_MARGIN))

                // This is a controlled field: it shows state.coupon.value, and each keystroke only
                // goes up as OnCouponChange. The text therefore changes only after the view model
                // updates state.coupon, and state.coupon.isError drives the error styling.
                DorverelTextField(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = CUSTOM_MARGIN),
                    value = state.coupon.value,
                    onValueChange = onCouponChange,
                    placeHolder = {
                        Text(
                            text = stringResource(id = R.string.coupon_number),
                            style = TextStyle(
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                                fontWeight = FontWeight(500),
                                color = Color(0xFF1C2758),
                            )
                        )
                    },
                    textStyle = TextStyle(
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        fontWeight = FontWeight(500),
                        color = Color(0xFF002A58),
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Email
                    ),
                    isError = state.coupon.isError,
                    trailingIcon = {}
                )
            }
        }
    }
    // The dialog is shown only while showErrorResultDialog is set. isWallet is true only when
    // couponType equals the exact string "WITHDRAW_THE_AMOUNT", and a null error becomes an empty
    // message.
    ContentVisibility(isVisible = state.showErrorResultDialog) {
        CouponErrorResultDialog(
            isWallet = state.couponType == "WITHDRAW_THE_AMOUNT",
            errorMassage = state.error?:"",
            shouldNavigateToWriteCoupon = onClickWriteCoupon,
            shouldBack = onClickBack
        )
    }
    // Uses the same isLoading flag that disables the scan button, so the loading indicator and the
    // disabled button always switch together.
    Loading(isLoading = state.isLoading)
}
