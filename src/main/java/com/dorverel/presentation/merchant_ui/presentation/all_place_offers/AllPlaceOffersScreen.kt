/*
 * Builds the merchant screen that lists a place's offers, starting from a navigation route that
 * reads the place name from its arguments. The screen composable connects the view model to the
 * UI: it passes state down, observes lifecycle events, handles navigate-up effects and turns UI
 * callbacks into view model events. The content composable wraps a top bar and a body in a
 * pull-to-refresh container. Two other composables render the offer list, a header followed by
 * indexed rows, and a shimmer placeholder shown only while `visible` is true.
 */
package com.dorverel.presentation.merchant_ui.presentation.all_place_offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.dorverel.presentation.compose.ui.shared.shimmerLoadingAnimation
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.navigateUpSafely
import com.dorverel.base.CommonUiEffect

/**
 * Registers the destination using the route template and argument list declared on
 * MerchantPlaceOffersScreen, so the "place_name" key must match an argument declared there; a
 * missing arguments bundle or key yields an empty place name, not null.
 */
fun NavGraphBuilder.allPlaceOffersScreenRoute() {
    composable(
        route = MerchantNavigationScreen.MerchantPlaceOffersScreen.routeByArguments(),
        arguments = MerchantNavigationScreen.MerchantPlaceOffersScreen.arguments,
        content = {
            AllPlaceOffersScreen(
                placeName = it.arguments
                    ?.getString("place_name")
                    .orEmpty(),
            )
        }
    )
}

@Composable
fun AllPlaceOffersScreen(vm: AllPlaceOffersVM = hiltViewModel(), placeName: String) {
    val uiState = vm.state
    val lifecycleOwner = LocalLifecycleOwner.current

    // Lifecycle events come from the current composition's lifecycle owner, so the view model
    // follows the screen's own lifecycle.
    vm.ObserveLifecycleEvents(lifecycleOwner.lifecycle)

    // Only NavigateUp is acted on here, by navigating up toward the route the effect carries; any
    // other effect is ignored by this handler.
    EffectHandler(vm.effectFlow) { effect, navController ->
        if (effect is CommonUiEffect.NavigateUp) navController.navigateUpSafely(effect.route)
    }

    // The content stays stateless: each user action is forwarded as a single event to
    // processEvent, and the screen shows the result through uiState.
    AllPlaceOffersScreenContent(
        placeName = placeName,
        uiState = uiState,
        onClickBack = {
            vm.processEvent(AllPlaceOffersUiEvent.OnCLickBack)
        },
        onRetryApiCall = {
            vm.processEvent(AllPlaceOffersUiEvent.OnRetryApiCall)
        },
        onRefreshScreen = {
            vm.processEvent(AllPlaceOffersUiEvent.OnRefreshScreen)
        },
    )
}

@Composable
fun AllPlaceOffersScreenContent(
    placeName: String,
    uiState: AllPlaceOffersUiState,
    onClickBack: () -> Unit,
    onRetryApiCall: () -> Unit,
    onRefreshScreen: () -> Unit
) {
    // Pull-to-refresh wraps the whole Scaffold, so a swipe anywhere on the screen sends
    // OnRefreshScreen.
    RefresherScreen(
        onSwiped = onRefreshScreen,
        indicatorColor = primary
    ) {
        Scaffold(
            modifier = Modifier.background(Color(0xFFF9F9F9)),
            topBar = {
                AllPlaceOffersScreenContentTopBar(placeName, onClickBack)
            },
            content = {
                AllPlaceOffersScreenContentBody(uiState, onRetryApiCall, it)
            },
        )
    }
}

@Composable
fun AllPlaceOffersUi(uiState: AllPlaceOffersUiState) {
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header is one separate item, so offer indexes still start at 0; for example, the
        // first offer gets index 0 while being the second row.
        item {
            AllPlaceOffersUiHeader(context)
        }
        itemsIndexed(uiState.placeOffers) { index, placeOffer ->
            AllPlaceOffersUiItem(index, placeOffer)
        }
    }
}

@Composable
fun AllPlaceOffersScreenShimmerLoading(visible: Boolean, paddingValues: PaddingValues) {
    // When not visible, nothing is emitted, so the placeholder takes up no space.
    if (visible) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .width(80.dp)
                    .height(20.dp)
                    .background(Color.LightGray, shape = RoundedCornerShape(5.dp))
                    .shimmerLoadingAnimation()
            )

            Spacer(modifier = Modifier.height(8.dp))

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f)
            ) {
                allPlaceOffersScreenShimmerLoadingItems()
            }
        }
    }
}
