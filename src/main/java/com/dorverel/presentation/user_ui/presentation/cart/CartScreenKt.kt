package com.dorverel.presentation.user_ui.presentation.cart

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.PaymentWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun CartScreen(
    navController: NavController,
    model: CartViewModel = hiltViewModel()
) {
    val state = model.state

    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()

    val lifecycleOwner = LocalLifecycleOwner.current

    ObserveLifecycleEvents(model, lifecycleOwner.lifecycle)

    // The Unit key starts collection once when the screen enters composition and stops it when the
    // screen leaves.
    LaunchedEffect(Unit) {
        // collectLatest cancels a still-running handler when a newer effect arrives.
        model.effectFlow.collectLatest {
            cartScreenEffect(navController, coroutineScope, state, context, listState)
        }
    }

    CartScreenContent(state = state, listState = listState) {
        model.processEvent(it)
    }

    // System back goes through the view model as OnClickBack instead of popping the back stack
    // here.
    BackHandler {
        model.processEvent(CartEvent.OnClickBack)
    }

    Loading(isLoading = state.isPlaceOrderLoading)

    // The sheet is composed only while this flag is set; both buttons report to the view model,
    // which clears it.
    if (state.showConfirmCartOrderDialog) {
        ConfirmCartOrderBottomSheet(
            cartState = state,
            finalPrice = state.finalOrderPrice,
            onClickCancel = {
                model.processEvent(CartEvent.OnClickCloseCartOrderConfirmationDialog)
            },
            onClickConfirm = {
                model.processEvent(CartEvent.OnClickConfirmCartOrderConfirmationDialog)
            }
        )
    }

    // The status bar is shown only while the payment web view is open
    LaunchedEffect(state.showPaymentWebView) {
        systemUiController.isStatusBarVisible = state.showPaymentWebView
    }

    // Always composed; isVisible decides whether the payment page is shown.
    PaymentWebView(
        isVisible = state.showPaymentWebView,
        isLoading = state.isCheckPaymentLoading,
        paymentUrl = state.paymentWebViewUrl,
        onClickBack = {
            model.processEvent(CartEvent.OnCLickBackPayment)
        },
        onPaymentDone = {
            model.processEvent(CartEvent.OnPaymentDone)
        },
        onPaymentFailed = {
            model.processEvent(CartEvent.OnPaymentFailed)
        }
    )
}

// Maps the screen's one-off effects to navigation, toasts and list scrolling
private fun cartScreenEffect(
    navController: NavController,
    coroutineScope: CoroutineScope,
    state: CartState,
    context: Context,
    listState: LazyListState
) = UiEffectBlock<CartEffect>(
    onNavigateToSellerHome = {
        navController.push(UserScreenRoutes.SellerHome(it))
    },
    onNavigateToCheckout = {
        navController.push(UserScreenRoutes.Checkout(it))
    },
    onNavigateToProductDetail = {
        navController.push(UserScreenRoutes.ProductDetail(it))
    },
    onNavigateToIncreaseQtyRequest = {
        navController.push(UserScreenRoutes.IncreaseProductQuantityRequest(it))
    },
    onNavigateToAdvancePayment = {
        navController.push(UserScreenRoutes.AdvancePayment(it))
    },
    onNavigateToOrderSuccess = {
        coroutineScope.launch {
            // Keeps the items whose list position is in cartItemsSelectedForOrder, so items [a, b,
            // c] with selection {0, 2} give [a, c].
            val items = state.items.filterIndexed { index, _ -> index in state.cartItemsSelectedForOrder }
            val data = UserScreenRoutes.OrderSuccess(
                orderId = it.distinct().joinToString(),
                orderItems = items
            )
            navController.push(data)
        }
    },
    onNavigateBack = {
        navController.pop()
    },
    onShowToast = { res, long, args ->
        UiUtils.showToast(context = context, resId = res, length = long, formatArgs = args)
    },
    onShowToastLong = { res, _, args ->
        UiUtils.showLongToast(context = context, resId = res, formatArgs = args)
    },
    onFocusOnIndex = {
        listState.requestScrollToItem(it)
    }
)
