/*
 * Draws a scrollable list of coupon-type cards and registers it as a navigation destination. The
 * route composable gets SelectCouponTypeVM from Hilt, renders its state, and turns each card tap,
 * back press, retry and pull-to-refresh into a SelectCouponTypeUiEvent passed to processEvent.
 * Effects the VM emits come back through EffectHandler, which either navigates or, after logout,
 * restarts UserActivity in a new task. The cashback and withdraw cards appear only when their
 * merchant flags equal 1. A separate shimmer layout draws five blank placeholders that are the
 * same size as the real cards.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.presentation.user_ui.presentation.UserActivity
import com.dorverel.util.EffectHandler
import com.dorverel.util.getActivity
import com.dorverel.util.navigateSafely
import com.dorverel.util.navigateUpSafely

/**
 * Adds the destination to the graph, using the route pattern and argument list from
 * MerchantNavigationScreen.SelectCouponTypeScreen. Because hiltViewModel() is resolved inside the
 * composable block, the VM is scoped to this destination's back stack entry.
 */
fun NavGraphBuilder.selectCouponTypeScreenRoute() {
    composable(
        route = MerchantNavigationScreen.SelectCouponTypeScreen.routeByArguments(),
        arguments = MerchantNavigationScreen.SelectCouponTypeScreen.arguments,
    ) {
        SelectCouponTypeScreen()
    }
}

@Composable
internal fun SelectCouponTypeScreen(
    vm: SelectCouponTypeVM = hiltViewModel()
) {
    val context = LocalContext.current
    val state = vm.state
    // Passes the lifecycle of the owner hosting this composition to the VM, so the VM observes
    // this screen's lifecycle rather than the whole activity's.
    vm.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)

    // EffectHandler collects vm.effectFlow and hands each effect to this lambda together with a
    // NavController. Route-carrying effects go to the Safely wrappers, not straight to the
    // NavController.
    EffectHandler(effects = vm.effectFlow) { effect, navController ->
        when (effect) {
            is CommonUiEffect.NavigateUp -> navController.navigateUpSafely(effect.route)

            is CommonUiEffect.Navigate -> navController.navigateSafely(effect.route)

            // Restart the user flow in a fresh task after logout
            is SelectCouponTypeEffect.LogoutDone -> {
                // If the context does not resolve to an activity, getActivity returns null and the
                // logout effect does nothing.
                context.getActivity()?.let { activity ->
                    val intent = Intent(activity, UserActivity::class.java)
                    // CLEAR_TOP removes any activities above an existing UserActivity in its task,
                    // and NEW_TASK lets the start happen outside the current task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // Always sends true under the DeskCacheConstants.USER_TYPE key to the activity
                    // being started.
                    intent.putExtra(DeskCacheConstants.USER_TYPE, true)
                    // finish only marks the activity as finishing, so startActivity can still be
                    // called on it. The merchant screen is therefore not kept behind the new user
                    // flow.
                    activity.finish()
                    activity.startActivity(intent)
                }
            }
        }
    }

    // Each callback wraps the matching UI event. A card tap carries the chosen CouponType inside
    // OnClickCard.
    SelectCouponTypeScreenContent(
        uiState = state,
        onClickBack = { vm.processEvent(SelectCouponTypeUiEvent.OnClickBack) },
        navToScanCouponScreen = { vm.processEvent(SelectCouponTypeUiEvent.OnClickCard(it)) },
        onRetryApiCall = { vm.processEvent(SelectCouponTypeUiEvent.OnRetryAction) },
        onRefreshScreen = { vm.processEvent(SelectCouponTypeUiEvent.OnRefreshScreen) },
    )
}

@Composable
internal fun SelectCouponTypeScreenContent(
    uiState: SelectCouponTypeUiState,
    onClickBack: () -> Unit,
    navToScanCouponScreen: (CouponType) -> Unit,
    onRetryApiCall: () -> Unit,
    onRefreshScreen: () -> Unit
) {
    // A swipe gesture triggers onRefreshScreen. The top bar and body sit inside the refresher so
    // that the whole screen responds to the pull.
    RefresherScreen(onSwiped = onRefreshScreen, indicatorColor = primary) {
        Scaffold(
            topBar = {
                TopAppBarContent(onClickBack = onClickBack)
            },
        ) { innerPadding ->
            ScreenBodyContent(
                uiState = uiState,
                onRetryApiCall = onRetryApiCall,
                navToScanCouponScreen = navToScanCouponScreen,
                padding = innerPadding
            )
        }
    }
}

@Composable
internal fun SelectExchangeCodeTypeContent(
    paddingValues: PaddingValues,
    uiState: SelectCouponTypeUiState,
    navToScanCouponScreen: (CouponType) -> Unit
) {
    // spacedBy puts LARGE_MARGIN between every child, spacers included. The gap above the first
    // card is therefore MEDIUM_MARGIN plus LARGE_MARGIN. verticalScroll lets the cards scroll when
    // they are taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(LARGE_MARGIN),
    ) {
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))

        // Only the exact value 1 shows the card, so 0 or any other value hides it. With both flags
        // at 1 the list has four cards; with neither it has two.
        if (uiState.merchantDetails.is_cashback_partner == 1) {
            ExchangeCodeItem(
                title = stringResource(R.string.cashback),
                des = stringResource(R.string.cashback_des),
                image = painterResource(R.drawable.ic_cashback_copoun),
                background = Color(0xFF204E70),
                textColor = Color.White,
                hasBorder = true,
                onClick = { navToScanCouponScreen(CouponType.CASHBACK) },
                cardImageBackground = painterResource(R.drawable.background_cashback_card),
            )
        }

        if (uiState.merchantDetails.is_exclusive_partner == 1) {
            ExchangeCodeItem(
                title = stringResource(R.string.withdraw_the_amount),
                des = stringResource(R.string.withdraw_the_amount_des),
                image = painterResource(R.drawable.ic_hand_and_credit),
                background = Color(0xFF6F7274),
                textColor = Color.White,
                hasBorder = true,
                onClick = { navToScanCouponScreen(CouponType.WITHDRAW_THE_AMOUNT) },
                cardImageBackground = painterResource(R.drawable.background_withdraw_the_amount_card),
            )
        }

        // The discounts and gifts cards have no condition and are always shown. This one is the
        // only card that uses a white background with primary-coloured text.
        ExchangeCodeItem(
            title = stringResource(R.string.discounts),
            des = stringResource(R.string.discounts_des),
            image = painterResource(R.drawable.ic_ticket_discount),
            background = Color.White,
            textColor = primary,
            hasBorder = true,
            onClick = { navToScanCouponScreen(CouponType.DISCOUNTS) },
            cardImageBackground = painterResource(R.drawable.background_offers_card),
        )


        ExchangeCodeItem(
            title = stringResource(R.string.gifts),
            des = stringResource(R.string.gifts_des),
            image = painterResource(R.drawable.ic_dorverel_gifts),
            background = Color(0xFFFFBE00),
            textColor = Color.White,
            hasBorder = true,
            onClick = { navToScanCouponScreen(CouponType.GIFTS) },
            cardImageBackground = painterResource(R.drawable.bc_dorverel_gifts),
        )

        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))

    }
}

@Composable
internal fun ExchangeCodeItem(
    title: String,
    des: String,
    image: Painter,
    background: Color,
    textColor: Color,
    hasBorder: Boolean,
    cardImageBackground: Painter,
    onClick: () -> Unit
) {
    // The modifier order is height, then padding, then clickable. The 160dp height includes the
    // horizontal margins, and the card and its click area are inset by LARGE_MARGIN on each side.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp)
            .padding(horizontal = LARGE_MARGIN)
            .clickable { onClick.invoke() },
        shape = RoundedCornerShape(20.dp),
        elevation = CardDefaults.cardElevation(2.dp),
        border = if (hasBorder) BorderStroke(1.dp, borderStrokeGray) else BorderStroke(
            1.dp,
            background
        )
    ) {
        // The background uses the same 20dp rounded shape as the Card, so the coloured fill
        // follows its corners.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(background, RoundedCornerShape(20.dp))
        ) {
            ExchangeCodeItemConstraints(
                title,
                des,
                image,
                textColor,
                cardImageBackground
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SelectCouponTypeShimmerLayoutPreview() {
    // The first argument is visible, set to true so that the preview actually draws the
    // placeholders.
    SelectCouponTypeShimmerLayout(
        true,
        paddingValues = PaddingValues(
            horizontal = 0.dp,
            vertical = 0.dp
        )
    )
}

@Composable
internal fun SelectCouponTypeShimmerLayout(
    visible: Boolean,
    paddingValues: PaddingValues
) {
    // When visible is false, nothing is emitted and the layout takes no space.
    if (visible) {
        // Uses the same padding, scroll, alignment and spacing as the real card column, so the
        // placeholders line up with where the cards will be.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(LARGE_MARGIN),
        ) {
            Spacer(modifier = Modifier.height(MEDIUM_MARGIN))


            // Always draws five placeholders, while the real list has between two and four cards
            // depending on the merchant flags.
            repeat(5) {

                ShimmerItem()
            }
            Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        }
    }
}

@Composable
fun ShimmerItem() {
    // Matches ExchangeCodeItem's 160dp height, horizontal margin and 20dp corner shape, but has
    // empty content, a primary-coloured border and a 4dp shadow.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp)
            .padding(horizontal = LARGE_MARGIN),
        shape = RoundedCornerShape(20.dp),
        shadowElevation = 4.dp,
        border = BorderStroke(1.dp, primary)
    ) {
    }
}
