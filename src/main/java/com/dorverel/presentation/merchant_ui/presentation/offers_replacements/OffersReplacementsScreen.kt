/*
 * Registers a navigation destination that reads the place name argument and shows a screen driven
 * by a Hilt-provided view model. The stateful composable hands the host lifecycle to the view
 * model, reacts to navigate-up effects, and turns each user callback into a UI event for
 * processEvent. The stateless content composable wraps a scaffold, with its top bar and body, in
 * swipe-to-refresh. A separate list composable shows a header, offer content, shimmer placeholders
 * and, when the state allows, one row per replacement. A shimmer composable draws a placeholder
 * list only when asked to.
 */
package com.dorverel.presentation.merchant_ui.presentation.offers_replacements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.shimmerLoadingForOfferReplacements
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.navigateUpSafely
import com.dorverel.base.CommonUiEffect

fun NavGraphBuilder.offersReplacementsScreenRoute() {
    // A missing bundle or missing "place_name" argument becomes an empty string, so the screen
    // never receives a null name.
    composable(
        route = MerchantNavigationScreen.MerchantPlaceOffersReplacementsScreen.routeByArguments(),
        arguments = MerchantNavigationScreen.MerchantPlaceOffersReplacementsScreen.arguments
    ) { entry ->
        OffersReplacementsScreen(placeName = entry.arguments?.getString("place_name").orEmpty())
    }
}

@Composable
fun OffersReplacementsScreen(
    vm: OffersReplacementsVM = hiltViewModel(),
    placeName: String,
) {
    val uiState = vm.state
    val lifecycleOwner = LocalLifecycleOwner.current

    // The lifecycle comes from the composition's owner, so it is the lifecycle of the destination
    // hosting this screen.
    vm.ObserveLifecycleEvents(lifecycleOwner.lifecycle)

    // Only NavigateUp effects are handled here, and any other effect type passes through without
    // action.
    EffectHandler(vm.effectFlow) { effect, navController ->
        if (effect is CommonUiEffect.NavigateUp) navController.navigateUpSafely(effect.route)
    }

    // Each callback wraps the matching UiEvent, which keeps the content composable independent of
    // the view model.
    OffersReplacementsScreenContent(
        placeName = placeName,
        uiState = uiState,
        onRefreshScreen = { vm.processEvent(OffersReplacementsUiEvent.OnRefreshScreen) },
        onClickBack = { vm.processEvent(OffersReplacementsUiEvent.OnClickBack) },
        onRetryApiCall = { vm.processEvent(OffersReplacementsUiEvent.OnRetryApiCall) },
        onClickOffer = { offerId, offerTypeValue ->
            vm.processEvent(OffersReplacementsUiEvent.OnClickOffer(offerId, offerTypeValue))
        }
    )
}

@Composable
fun OffersReplacementsScreenContent(
    placeName: String,
    uiState: OffersReplacementsUiState,
    onClickBack: () -> Unit,
    onRefreshScreen: () -> Unit,
    onRetryApiCall: () -> Unit,
    onClickOffer: (offerId: Long, offerTypeValue: Int) -> Unit
) {
    // The refresher wraps the whole scaffold, including the top bar, so a swipe on any part of the
    // screen sends OnRefreshScreen.
    RefresherScreen(
        onSwiped = onRefreshScreen,
        indicatorColor = primary
    ) {
        // The scaffold's padding values are passed to the body so that its content is laid out
        // below the top bar.
        Scaffold(
            modifier = Modifier.background(Color(0xFFF9F9F9)),
            topBar = {
                OffersReplacementsScreenContentTopBar(
                    placeName = placeName,
                    onClickBack = onClickBack
                )
            }
        ) { paddingValues: PaddingValues ->
            OffersReplacementsScreenContentBody(
                paddingValues = paddingValues,
                uiState = uiState,
                onRetryApiCall = onRetryApiCall,
                onClickOffer = onClickOffer
            )
        }
    }
}

@Composable
fun AllPlaceOffersUi(
    uiState: OffersReplacementsUiState,
    paddingValues: PaddingValues,
    onClickOffer: (offerId: Long, offerTypeValue: Int) -> Unit
) {
    val context = LocalContext.current

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        contentPadding = paddingValues,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header and the offer content are each a single lazy item, so each is composed as one
        // block.
        item {
            AllPlaceOffersUiHeader(context)
        }
        item {
            AllPlaceOffersUiContent(
                uiState,
                onClickOffer
            )
        }
        // Shimmer items are added before the replacement rows, and the state decides whether they
        // appear.
        shimmerLoadingForOfferReplacements(show = uiState.showShimmerLoadingForOfferReplacements())
        if (uiState.showOfferReplacements()) {
            val replacements = uiState.replacements
            // Each row receives the full list and its index and looks up its own element by that
            // index. For example, three replacements give rows for indices 0 to 2.
            itemsIndexed(replacements) { index, _ ->
                ColumnReplacementItem(replacements)(this, index)
            }
        }
    }
}

@Composable
fun OffersReplacementsScreenShimmerUi(visible: Boolean, paddingValues: PaddingValues) {
    // When visible is false nothing is emitted at all, so no empty list takes up space.
    if (visible) {
        val modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)

        LazyColumn(
            modifier = modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
        ) {
            offersReplacementsScreenShimmerUi()
        }
    }
}
