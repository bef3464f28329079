package com.dorverel.presentation.merchant_ui.presentation.wallet

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.domain.model.merchant_wallet.TransactionModel
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.getActivity
import com.dorverel.util.getCountry

fun NavGraphBuilder.walletScreenRoute() {
    composable(
        route = MerchantNavigationScreen.MerchantWalletScreen.route,
    ) {
        WalletScreen()
    }
}

@Composable
fun WalletScreen(
    vm: WalletVM = hiltViewModel(),
) {
    val context = LocalContext.current

    val state = vm.state
    val items = vm.paginatedTransactions.collectAsLazyPagingItems()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Host lifecycle events are passed to the view model while this screen is composed.
    vm.ObserveLifecycleEvents(lifecycleOwner.lifecycle)

    // Resolve the country code from the host activity when it is not known yet.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the screen enters composition. The empty
        // check skips it when the view model already holds a code.
        if (state.currentCountryCode.isEmpty()) {
            val activity = context.getActivity()
            // If there is no activity or no country, no event is sent and the code stays empty.
            if (activity != null) {
                val country = activity.getCountry()
                if (country != null) {
                    vm.processEvent(WalletUiEvent.InitCountryCode(country))
                }
            }
        }
    }
    // Only snackbar effects are handled here, and they are shown as a short Toast.
    com.dorverel.util.EffectHandler { effect, _ ->
        when (effect) {
            is CommonUiEffect.ShowSnackBar -> {
                Toast.makeText(context, effect.uiText.asString(context), Toast.LENGTH_SHORT)
                    .show()
            }

        }
    }

    // Every callback only forwards a WalletUiEvent to the view model.
    WalletScreenContent(
        state = state, items = items, onRetry = {
            vm.processEvent(WalletUiEvent.OnRetryApiCall)
        }, onRefresh = {
            vm.processEvent(WalletUiEvent.OnRefresh)
        }, onSelectScreenViewType = { value ->
            vm.processEvent(WalletUiEvent.OnClickScreenViewType(value))
        }, onSelectYear = { value: Int ->
            vm.processEvent(WalletUiEvent.OnSelectYear(value))
        }, onItemPlaceFilterClicked = { index: Int, pointId: Long? ->
            vm.processEvent(WalletUiEvent.OnItemPlaceFilterClicked(index, pointId))
        }, onDismissTransactionDetails = {
            vm.processEvent(WalletUiEvent.OnDismissTransactionDetails)
        }, onClickTransactionItem = { value: TransactionModel ->
            vm.processEvent(WalletUiEvent.OnClickTransactionItem(value))
        }
    )
}
