/*
 * Builds the merchant screen for exchanging a coupon balance, from its navigation route down to
 * the number keypad. The route reads the coupon type and hands it to ExchangeCouponBalanceScreen.
 * That screen gets its VM from Hilt, turns the VM's effects into snackbars or navigation, and
 * turns user actions into ExchangeCouponBalanceUiEvent calls. The content composable is stateless:
 * it renders a state and callbacks, and its keypad sends each pressed key as a string. The VM owns
 * all state, so this file only draws it and reports input.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.LoadingScreen
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.BIG_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.navigateSafelyAndClearBack
import com.dorverel.util.navigateSafelyWithPopUp
import com.dorverel.util.navigateUpSafely
import kotlinx.coroutines.launch

/**
 * Registers the screen under the route and argument list that
 * MerchantNavigationScreen.ExchangeCouponBalanceScreen declares, so the argument names here must
 * match that declaration.
 */
fun NavGraphBuilder.exchangeCouponBalanceScreenRoute() {
    composable(
        route = MerchantNavigationScreen.ExchangeCouponBalanceScreen.routeByArguments(),
        arguments = MerchantNavigationScreen.ExchangeCouponBalanceScreen.arguments
    ) {
        // If the bundle or the argument is missing, the elvis gives an empty string instead of
        // null, so the screen always gets a non-null String.
        val couponType = it.arguments?.getString("coupon_type") ?: ""
        ExchangeCouponBalanceScreen(
            couponType = couponType
        )
    }
}

@Composable
fun ExchangeCouponBalanceScreen(
    vm: ExchangeCouponBalanceVM = hiltViewModel(),
    couponType: String,
) {
    // The context is captured once here and passed into the confirm event, so the VM gets it from
    // the event and not from a Compose local.
    val ctx = LocalContext.current
    val uiState = vm.state
    val scope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }
    // Each effect from the VM is routed by its type, and any type not listed below reaches the
    // empty else branch and is dropped.
    com.dorverel.util.EffectHandler(vm.effectFlow) { uiEffect, navigator ->
        when (uiEffect) {
            is CommonUiEffect.ShowSnackBar -> {
                // The snackbar work runs in a coroutine from rememberCoroutineScope, so it is
                // cancelled when this screen leaves composition; the launched coroutine's own
                // scope is passed to the object that ExchangeCouponBalanceSnackbarEffect returns.
                scope.launch {
                    ExchangeCouponBalanceSnackbarEffect(snackBarHostState, uiEffect, ctx)(this)
                }
            }

            is CommonUiEffect.NavigateUp -> {
                navigator.navigateUpSafely(uiEffect.route)
            }

            is CommonUiEffect.NavigateAndClearBackStack -> {
                navigator.navigateSafelyAndClearBack(uiEffect.route)
            }

            is CommonUiEffect.Navigate -> {
                // A null popUpTo is replaced before the call, so navigateSafelyWithPopUp always
                // gets a non-null String along with the inclusive flag.
                navigator.navigateSafelyWithPopUp(
                    uiEffect.route,
                    uiEffect.popUpTo ?: "",
                    uiEffect.inclusive
                )
            }

            else -> {}
        }
    }

    // Back, confirm and keypad taps each become a specific event, while onEvent sends any other
    // event from the body to the VM unchanged.
    ExchangeCouponBalanceScreenContent(
        snackBarHostState,
        couponType,
        uiState,
        onClickBack = {
            vm.processEvent(ExchangeCouponBalanceUiEvent.OnClickBack)
        },
        onClickConfirm = {
            vm.processEvent(ExchangeCouponBalanceUiEvent.OnClickConfirm(ctx))
        },
        onNumberClicked = { num ->
            vm.processEvent(ExchangeCouponBalanceUiEvent.OnClickNumberPad(num))
        },
        onEvent = { event ->
            vm.processEvent(event)
        }
    )
}

@Composable
fun ExchangeCouponBalanceScreenContent(
    snackBarHostState: SnackbarHostState,
    couponType: String,
    uiState: ExchangeCouponBalanceUiState,
    onClickBack: () -> Unit,
    onClickConfirm: () -> Unit,
    onNumberClicked: (String) -> Unit,
    onEvent: (ExchangeCouponBalanceUiEvent) -> Unit,
) {
    // Reading the configuration here makes this composable recompose when orientation changes, and
    // the value is passed down to the body.
    val configuration = LocalConfiguration.current
    Scaffold(
        snackbarHost = { SnackbarHost(snackBarHostState) }
    ) {
        // Padding by the Scaffold's content padding keeps the gray column inside the area the
        // Scaffold gives its content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Gray)
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Forcing left-to-right keeps the keypad order and constraint positions from mirroring
            // when the device uses a right-to-left locale.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // Reading LocalConfiguration makes a rotation recompose into the other layout.
                // Both layouts get the same state and callbacks, so a change to one callback must
                // be made in both.
                // The body also shows the invoice number step once the VM sets showInvoiceNumber.
                ExchangeCouponBalanceScreenContentBody(
                    configuration, uiState, couponType, onClickBack, onNumberClicked, onClickConfirm, onEvent
                )()
            }
        }
    }

    // The loading overlay is emitted after the Scaffold with a black background at 0.7 alpha, and
    // only uiState.isLoading controls it.
    Loading(uiState.isLoading, backgroundColor = Color.Black.copy(alpha = 0.7f))
}

/**
 * Draws the portrait layout: a BIG_MARGIN spacer, then a white card with rounded top corners that
 * holds the constraint content.
 */
@Composable
fun PortraitScreenUi(
    couponType: String,
    uiState: ExchangeCouponBalanceUiState,
    onClickBack: () -> Unit,
    onNumberClicked: (String) -> Unit,
    onClickConfirm: () -> Unit
) {

    Spacer(modifier = Modifier.height(BIG_MARGIN))

    Card(
        shape = RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp
        ),
        elevation = CardDefaults.cardElevation(5.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        modifier = Modifier.fillMaxWidth()
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // The ConstraintLayout scope goes in as this; the other arguments are in a different
            // order than in LandscapeConstraintLayoutContent, so check each signature before
            // changing a callback.
            PortraitConstraintContent(
                this, remember { mutableStateOf(Unit) }, 0, {},
                onClickBack,
                couponType,
                uiState,
                onClickConfirm,
                onNumberClicked
            ).Content()
        }
    }
}


/**
 * Draws the same card as the portrait layout but with the smaller MEDIUM_MARGIN above it, which
 * leaves more height in landscape.
 */
@Composable
fun LandscapeScreenUi(
    couponType: String,
    uiState: ExchangeCouponBalanceUiState,
    onClickBack: () -> Unit,
    onNumberClicked: (String) -> Unit,
    onClickConfirm: () -> Unit
) {

    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))

    Card(
        shape = RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp
        ),
        elevation = CardDefaults.cardElevation(5.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        modifier = Modifier.fillMaxWidth()
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // The object that LandscapeConstraintLayoutContent returns is invoked at once inside
            // the ConstraintLayout, with the layout scope passed as the second argument.
            LandscapeConstraintLayoutContent(
                remember { mutableStateOf(Unit) }, this, {},
                onClickBack,
                couponType,
                uiState,
                onClickConfirm,
                onNumberClicked
            )()
        }
    }
}


@Composable
fun ConfirmButton(
    modifier: Modifier = Modifier,
    contentColor: Color,
    containerColor: Color,
    enabled: Boolean = true,
    title: String,
    isBusy: Boolean = false,
    onClick: () -> Unit
) {
    // While busy, the button is replaced by a 50 dp LoadingScreen, so onClick cannot fire;
    // otherwise a 52 dp button is drawn with the given colors and enabled flag.
    if (isBusy) {
        LoadingScreen(
            modifier.height(50.dp)
        )
    } else
        Button(
            onClick = onClick,
            modifier = modifier.height(52.dp),
            enabled = enabled,
            shape = RoundedCornerShape(5.dp),
            colors =
            ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor,
            ),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 4.dp
            ),
        ) {
            Text(
                text = title,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                fontSize = 18.sp,
                style = MaterialTheme.typography.titleMedium
            )
        }
}

@Composable
fun GridWithNumbers(onNumberClicked: (String) -> Unit) {
    // The keypad is four rows of three keys; the last row holds "00", "0" and the delete key,
    // which is written as "-1".
    val numbers = listOf(
        listOf("1", "2", "3"),
        listOf("4", "5", "6"),
        listOf("7", "8", "9"),
        listOf("00", "0", "-1")
    )

    // Each row is a full-width Row, which gives NumberButton the RowScope that its weight modifier
    // needs.
    numbers.forEach { row ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            row.forEach { number ->
                NumberButton(number = number, onClick = onNumberClicked)
            }
        }
    }
}

@Composable
fun RowScope.NumberButton(number: String, onClick: (String) -> Unit) {
    // With weight(1f) on every key, the three buttons in a row split the width equally, after 8 dp
    // of padding around each one.
    Button(
        onClick = { onClick(number) },
        modifier = Modifier
            .padding(8.dp)
            .weight(1f)
            .background(Color.Transparent),
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent)
    ) {
        // The delete key shows an icon instead of text, but onClick still sends the string "-1",
        // so the handler must tell delete apart from the digits by that value.
        if (number == "-1") {
            Icon(
                painter = painterResource(id = R.drawable.icon_delete_number_pad),
                contentDescription = null
            )
        } else {
            // Digit labels, including "00", are drawn as white 30 sp semi-bold text on the
            // button's transparent background.
            UiText(
                text = number,
                color = Color.White,
                fontSize = 30.sp,
                fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
            )
        }
    }
}
