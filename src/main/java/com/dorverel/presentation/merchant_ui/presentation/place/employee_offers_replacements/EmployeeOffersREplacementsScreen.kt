/*
 * Registers and renders the employee-facing screen that lists a place's offers and their
 * replacements. The navigation route and the standalone composable both wire the same pieces. Each
 * takes its state from OffersReplacementsVM, starts lifecycle observation and effect handling, and
 * turns every user callback into an OffersReplacementsUiEvent passed to processEvent. The
 * stateless content composables only read the state and call those callbacks, so all decisions
 * stay in the view model.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.AllPlaceOffersUiContent
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.AllPlaceOffersUiHeader
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.ColumnReplacementItem
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsScreenContentBody
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsScreenContentTopBar
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsUiEvent
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.offersReplacementsScreenShimmerUi
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsUiState
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsVM
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler

/**
 * Adds the destination to the nav graph. The place name comes from the "place_name" argument and
 * falls back through orEmpty when the argument or the bundle is missing.
 */
fun NavGraphBuilder.employeeOffersReplacementsScreenRoute() {
    composable(
        route = MerchantNavigationScreen.MerchantEmployeePlaceOffersReplacementsScreen.routeByArguments(),
        arguments = MerchantNavigationScreen.MerchantEmployeePlaceOffersReplacementsScreen.arguments
    ) { backStackEntry ->

        val placeName = backStackEntry.arguments?.getString("place_name").orEmpty()

        // Inside a composable destination, hiltViewModel is scoped to this back stack entry, so
        // the view model survives recomposition and lives as long as the entry.
        val vm = hiltViewModel<OffersReplacementsVM>()

        val uiState = vm.state

        // The lifecycle comes from the destination's LocalLifecycleOwner, so observation follows
        // this back stack entry rather than the activity.
        vm.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)

        // Effects emitted on vm.effectFlow are handed to OffersReplacementsNavigationHandler.
        // Without this call, effects from processEvent would not reach the navigation handler.
        EffectHandler(
            effects = vm.effectFlow,
            handleEffect = OffersReplacementsNavigationHandler
        )

        // Each lambda only wraps its arguments in an event. For example, tapping an offer with id
        // 42 and 3 redemptions left sends OnClickOffer(42, 3).
        OffersReplacementsScreenContent(
            uiState = uiState,
            placeName = placeName,
            onClickBack = {
                vm.processEvent(
                    event = OffersReplacementsUiEvent.OnClickBack
                )
            },
            onRefreshScreen = {
                vm.processEvent(
                    event = OffersReplacementsUiEvent.OnRefreshScreen
                )
            },
            onRetryApiCall = {
                vm.processEvent(
                    event = OffersReplacementsUiEvent.OnRetryApiCall
                )
            },
            onClickOffer = { offerId, redemptionsLeft ->
                vm.processEvent(
                    event = OffersReplacementsUiEvent.OnClickOffer(
                        offerId,
                        redemptionsLeft
                    )
                )
            }
        )
    }
}

/**
 * Repeats the route's wiring but takes the view model as a parameter and the place name from the
 * caller. Any change to the event mapping must be made in both places.
 */
@Composable
fun OffersReplacementsScreen(
    vm: OffersReplacementsVM = hiltViewModel(),
    placeName: String
) {
    val state = vm.state

    vm.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)

    EffectHandler(
        effects = vm.effectFlow,
        handleEffect = OffersReplacementsNavigationHandler
    )

    OffersReplacementsScreenContent(
        uiState = state,
        placeName = placeName,
        onClickBack = {
            vm.processEvent(event = OffersReplacementsUiEvent.OnClickBack)
        },
        onRefreshScreen = {
            vm.processEvent(event = OffersReplacementsUiEvent.OnRefreshScreen)
        },
        onRetryApiCall = {
            vm.processEvent(event = OffersReplacementsUiEvent.OnRetryApiCall)
        },
        onClickOffer = { offerId, redemptionsLeft ->
            vm.processEvent(
                event = OffersReplacementsUiEvent.OnClickOffer(
                    offerId,
                    redemptionsLeft
                )
            )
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
    onClickOffer: (offerId: Long, redemptLeft: Int) -> Unit
) {
    // Pull-to-refresh wraps the whole Scaffold, so a swipe anywhere sends OnRefreshScreen. The
    // lambda parameter supplied by RefresherScreen is ignored.
    RefresherScreen(
        onSwiped = onRefreshScreen,
        indicatorColor = primary
    ) { _ ->
        Scaffold(
            modifier = Modifier.background(Color(0xFFF9F9F9)),
            topBar = {
                OffersReplacementsScreenContentTopBar(
                    placeName = placeName,
                    onClickBack = onClickBack
                )
            },
            content = { paddingValues ->
                OffersReplacementsScreenContentBody(
                    paddingValues = paddingValues,
                    uiState = uiState,
                    onRetryApiCall = onRetryApiCall,
                    onClickOffer = onClickOffer
                )
            }
        )
    }
}

/**
 * Builds one LazyColumn in a fixed order: header, offers content, then either shimmer rows or
 * replacement rows, each gated by a flag from uiState.
 */
@Composable
fun AllPlaceOffersUi(
    uiState: OffersReplacementsUiState,
    paddingValues: PaddingValues,
    onClickOffer: (offerId: Long, redemptLeft: Int) -> Unit
) {
    val context = LocalContext.current

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentPadding = paddingValues,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            AllPlaceOffersUiHeader(context)
        }

        item {
            AllPlaceOffersUiContent(
                uiState = uiState,
                onClickOffer = onClickOffer
            )
        }

        // Called inside the LazyColumn builder, so any shimmer rows join the same scrolling list
        // instead of being drawn on top of it.
        shimmerLoadingForOfferReplacements(
            show = uiState.showShimmerLoadingForOfferReplacements()
        )

        if (uiState.showOfferReplacements()) {
            // One row per replacement. The item value is ignored; ColumnReplacementItem receives
            // the whole list and is then invoked with this item scope and the index. With three
            // replacements it is called for indexes 0, 1 and 2.
            itemsIndexed(
                items = uiState.replacements,
            ) { index, _ ->
                ColumnReplacementItem(uiState.replacements)(this, index)
            }
        }
    }
}

@Composable
fun OffersReplacementsScreenShimmerUi(
    visible: Boolean,
    paddingValues: PaddingValues
) {
    // When visible is false nothing is composed, so this leaves no empty space behind.
    if (visible) {
        // The Scaffold padding is applied first, then 16dp on the start, top and bottom edges
        // only, leaving the end edge flush.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    bottom = 16.dp
                )
        ) {
            offersReplacementsScreenShimmerUi()
        }
    }
}
