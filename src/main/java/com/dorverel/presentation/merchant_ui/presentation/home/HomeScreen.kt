package com.dorverel.presentation.merchant_ui.presentation.home

import android.Manifest
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.presentation.navigation.merchant.DeliverySettings
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.navigateSafely
import kotlinx.coroutines.launch

fun NavGraphBuilder.merchantHomeScreenRoute() {
    composable(route = MerchantNavigationScreen.MerchantHomeScreen.route) {
        MerchantHomeScreen()
    }
}

@Composable
private fun MerchantHomeScreen(vm: HomeScreenVM = hiltViewModel()) {

    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val state = vm.state
    // Paging items are collected here so the list keeps its load state across recompositions.
    val paginatedPreviousOrders =
        vm.paginatedPreviousOrders.collectAsLazyPagingItems()

    val owner = LocalLifecycleOwner.current
    ObserveLifecycleEvents(vm, owner.lifecycle)

    EffectHandler(vm.effectFlow) { effect : UiEffect, nav ->
        when (effect) {
            is CommonUiEffect.Navigate -> {
                nav.navigateSafely(effect.route)
            }

            is CommonUiEffect.ShowSnackBar -> {
                // Snack-bar effects are shown as a short Toast. The text is resolved with the
                // current context.
                Toast.makeText(
                    context,
                    effect.uiText.asString(context),
                    Toast.LENGTH_SHORT
                ).show()
            }

            MerchantHomeEffect.NavToDeliverySettings -> {
                nav.navigate(DeliverySettings)
            }
        }
    }

    /***************************** We have to ask permission for notification at run time.**********************/
    val notificationPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { }
    )

    val lifecycle = owner.lifecycle
    // Collected as Compose state so that each lifecycle change recomposes and restarts the effect
    // below.
    val lifecycleState by lifecycle.currentStateFlow.collectAsState()

    // Keyed on the lifecycle state, so this runs each time the screen enters STARTED, both when
    // coming up from CREATED and when dropping back from RESUMED. The permission request can
    // therefore repeat, including after returning from the background.
    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.STARTED) {
            // Ask for the notification permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                scope.launch {
                    notificationPermissionLauncher.launch(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                    )
                }
            }
        }
    }

    // The callbacks are passed by position, so their order must match the parameter order of
    // MerchantHomeScreenContent.
    MerchantHomeScreenContent(
        state,
        paginatedPreviousOrders,
        { vm.processEvent(MerchantHomeScreenUiEvent.OnClickNotificationsIcon) },
        { vm.processEvent(MerchantHomeScreenUiEvent.OnClickCreatePlace) },
        { vm.processEvent(MerchantHomeScreenUiEvent.OnRetryAction) },
        { placeId ->
            vm.processEvent(MerchantHomeScreenUiEvent.OnClickEditPlace(placeId))
        },
        { placeId, placeName ->
            vm.processEvent(
                MerchantHomeScreenUiEvent.OnClickPlaceStatistics(placeId, placeName)
            )
        },
        { placeId ->
            vm.processEvent(MerchantHomeScreenUiEvent.OnVisibilityChanged(placeId))
        },
        { placeId ->
            vm.processEvent(MerchantHomeScreenUiEvent.OnClickCopyPlaceId(placeId))
        },
        { placeId ->
            vm.processEvent(MerchantHomeScreenUiEvent.OnPlaceShowPasswordChange(placeId))
        },
        { vm.processEvent(MerchantHomeScreenUiEvent.OnRefreshScreen) },
        { vm.processEvent(it) }
    )
}
