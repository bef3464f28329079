/*
 * Adds the place home destination to the merchant graph and draws it from PlaceHomeScreenVM. On
 * each recomposition the screen reads vm.state and picks one of three bodies: a spinner, a
 * connection error or the order list. It layers the logout, force update and date range dialogs on
 * top, each by its own flag. One-shot effects from the view model's effect flow become navigation,
 * a toast, the dialer, WhatsApp, the store page or a restart into the user activity, and any other
 * effect is ignored. Clicks reach the view model through processEvent or the action objects built
 * from vm.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.ForceUpdateDialog
import com.dorverel.presentation.compose.ui.shared.ConnectionError
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.presentation.user_ui.presentation.UserActivity
import com.dorverel.util.EffectHandler
import com.dorverel.util.getActivity
import com.dorverel.util.navigateSafely
import com.dorverel.util.openWhatsApp

/** Branch (place) home: header, tabs and the live current orders, previous orders and statistics. */
fun NavGraphBuilder.placeHomeScreenRoute() {
    composable(route = MerchantNavigationScreen.MerchantPlaceHomeScreen.route) { PlaceHomeScreen() }
}

@Composable
fun PlaceHomeScreen(vm: PlaceHomeScreenVM = hiltViewModel()) {
    val context = LocalContext.current
    val state = vm.state
    // Previous orders are collected here, outside the lazy list, and handed down as
    // LazyPagingItems.
    val previousOrders = vm.paginatedPreviousOrders.collectAsLazyPagingItems()
    vm.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)

    EffectHandler(vm.effectFlow) { effect, nav ->
        when (effect) {
            is CommonUiEffect.Navigate -> nav.navigateSafely(effect.route)
            is CommonUiEffect.ShowSnackBar ->
                Toast.makeText(context, effect.uiText.asString(context), Toast.LENGTH_SHORT).show()
            is PlaceHomeScreenUiEffect.CallNumber ->
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${effect.phoneNumber}")))
            is PlaceHomeScreenUiEffect.OpenWhatsApp -> context.openWhatsApp(effect.phoneNumber)
            // Opens the store page of this app itself, built from the running package name.
            PlaceHomeScreenUiEffect.GoToDorverelGooglePlay -> context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            )
            // Nothing happens when the context does not resolve to an activity.
            PlaceHomeScreenUiEffect.LogoutDone -> context.getActivity()?.let { activity ->
                val intent = Intent(activity, UserActivity::class.java)
                // The flags and the USER_TYPE extra, set to true, go with the intent that replaces
                // this activity; the activity is finished just before the start call.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra(DeskCacheConstants.USER_TYPE, true)
                activity.finish()
                activity.startActivity(intent)
            }
            else -> {}
        }
    }

    when {
        // The spinner takes precedence over every other body, so an error that arrives while
        // showShimmerLoading is true is not shown yet.
        state.showShimmerLoading() -> CircularProgressIndicator()
        // The full-screen error appears only before any success; once data has loaded, a later
        // error keeps the list on screen.
        state.isError && !state.isSuccess ->
            ConnectionError(state = true, errorMessage = state.error, onClickTryAgain = RetryAction(vm))
        else -> LazyColumn(Modifier.fillMaxSize()) {
            // PlaceHomeListContent is built from the data and callbacks, then invoked with this
            // LazyListScope to emit the rows.
            PlaceHomeListContent(
                uiState = state,
                onEvent = ProcessEventAction(vm),
                previousOrders = previousOrders,
                onClickLogout = { vm.processEvent(PlaceHomeScreenUiEvent.OnClickLogout) },
                navToPlaceStatisticsScreen = PlaceStatisticsIconClickAction(vm),
                onVisibilityChanged = VisibilityChangedAction(vm),
            )(this)
        }
    }

    // Drawn over whichever body is showing; counter decides inside the dialog when logout becomes
    // enabled.
    if (state.showLogoutDialog) {
        LogoutConfirmDialog(
            counter = state.logoutCounter,
            onDismiss = DismissLogoutDialogAction(vm),
            onClickLogout = ClickLogoutDialogAction(vm)
        )
    }
    if (state.showForceUpdateDialog) ForceUpdateDialog(onCLickUpdate = ClickForceUpdateAction(vm))
    if (state.showDateRangeBottomSheetForPreviousOrders) {
        // The save event is sent only when both ends of the range are picked; a range with a null
        // end sends nothing.
        DateRangeBottomSheet(
            onDateRangeSelected = { (start, end) ->
                if (start != null && end != null) vm.processEvent(
                    PlaceHomeScreenUiEvent.OnClickSaveAfterSelectFilterDateRangeForPreviousOrders(start, end)
                )
            },
            paddingValues = PaddingValues(),
            onDismiss = { vm.processEvent(PlaceHomeScreenUiEvent.OnDismissDateRangeBottomSheetForPreviousOrders) }
        )
    }
}

/**
 * Same pattern as the list content: HeaderItemContent yields a function, which is applied to this
 * item scope, and the sticky header below works the same way.
 */
@Composable
internal fun LazyItemScope.placeHomeHeader(
    uiState: PlaceHomeScreenUIState,
    onClickLogout: () -> Unit,
    onEvent: (PlaceHomeScreenUiEvent) -> Unit
) = HeaderItemContent(uiState, onClickLogout, onEvent)(this)

@Composable
internal fun LazyItemScope.placeHomeStickyHeader(
    uiState: PlaceHomeScreenUIState,
    onEvent: (PlaceHomeScreenUiEvent) -> Unit
) = StickyHeaderContent(uiState, onEvent)(this)

/** The current orders as cards, or the loading, error or empty row in their place. */
internal fun placeCurrentOrdersList(
    scope: LazyListScope,
    uiState: PlaceHomeScreenUIState,
    onEvent: (PlaceHomeScreenUiEvent) -> Unit
) = with(scope) {
    // Order matters here. The loading and error rows replace the cards only while the list is
    // empty, so a reload keeps showing the cards already there. Cards are keyed by order id, and
    // Compose lazy lists throw on duplicate keys, so ids in currentOrders must be unique.
    when {
        uiState.isCurrentOrderLoading && uiState.currentOrders.isEmpty() -> item { CircularProgressIndicator() }
        // orEmpty shows a blank row when the error text is null.
        uiState.isCurrentOrderError && uiState.currentOrders.isEmpty() -> item { Text(uiState.currentOrderError.orEmpty()) }
        uiState.showEmptyMessageInCurrentOrders -> item { Empty(state = true) }
        else -> items(uiState.currentOrders, key = { it.id }) { order ->
            CurrentOrderItem(placeOrder = order, currentDate = uiState.currentDate, onEvent = onEvent)
        }
    }
}
