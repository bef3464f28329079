/*
 * Registers a navigation destination that reads a required place name argument and shows that
 * place's offers, backed by AllPlaceOffersVM. The route hands the name to AllPlaceOffersScreen,
 * which connects the view model's state, lifecycle observer and effect flow to a stateless content
 * composable. The content picks one of three bodies from the ui state: a retry button when an
 * error text is present, a shimmer placeholder while the first load runs with no offers, and
 * otherwise the offer list. User actions go back to the view model only as AllPlaceOffersUiEvent
 * values passed to processEvent.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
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
import com.dorverel.presentation.compose.ui.shared.ItemPlaceOffer
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.merchant_ui.presentation.all_place_offers.AllPlaceOffersScreenContentTopBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import com.dorverel.presentation.compose.ui.shared.shimmerLoadingAnimation
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.merchant_ui.presentation.all_place_offers.AllPlaceOffersUiEvent
import com.dorverel.presentation.merchant_ui.presentation.all_place_offers.AllPlaceOffersUiState
import com.dorverel.presentation.merchant_ui.presentation.all_place_offers.AllPlaceOffersVM
import com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics.EffectNavigator
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler

/**
 * Extension on NavGraphBuilder, so it is called inside a navigation graph builder to add this
 * destination.
 */
fun NavGraphBuilder.employeeAllPlaceOffersScreenRoute() {

    // The "place_name" key must match an argument declared for this route; if it is absent,
    // requireNotNull throws during composition instead of showing an empty title.
    composable(
        route = MerchantNavigationScreen.MerchantEmployeePlaceOffersScreen.routeByArguments(),
        arguments = MerchantNavigationScreen.MerchantEmployeePlaceOffersScreen.arguments
    ) { navBackEntry ->

        val placeName = requireNotNull(
            navBackEntry.arguments?.getString("place_name")
        )

        // The view model is left to its default, so hiltViewModel() scopes it to this back stack
        // entry.
        AllPlaceOffersScreen(
            placeName = placeName
        )
    }
}

@Composable
fun AllPlaceOffersScreen(
    vm: AllPlaceOffersVM = hiltViewModel(),
    placeName: String
) {

    // The whole state object is read here and passed down unchanged, so the content composables
    // never touch the view model.
    val state = vm.state

    // Ties the view model to the current lifecycle owner's lifecycle through
    // ObserveLifecycleEvents.
    vm.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)

    // One-off effects travel on vm.effectFlow and are handled by EffectHandler with
    // EffectNavigator, apart from the rendered state.
    EffectHandler(vm.effectFlow, EffectNavigator)

    AllPlaceOffersScreenContent(
        placeName = placeName,
        uiState = state,
        onClickBack = { vm.processEvent(AllPlaceOffersUiEvent.OnCLickBack) },
        onRetryApiCall = { vm.processEvent(AllPlaceOffersUiEvent.OnRetryApiCall) },
        onRefreshScreen = { vm.processEvent(AllPlaceOffersUiEvent.OnRefreshScreen) }
    )
}

/**
 * Takes only plain state and callbacks, so it can be composed without a view model.
 */
@Composable
fun AllPlaceOffersScreenContent(
    placeName: String,
    uiState: AllPlaceOffersUiState,
    onClickBack: () -> Unit,
    onRetryApiCall: () -> Unit,
    onRefreshScreen: () -> Unit
) {

    // Pull to refresh wraps the whole scaffold, top bar included; a swipe sends OnRefreshScreen.
    RefresherScreen(
        onSwiped = onRefreshScreen,
        indicatorColor = primary
    ) { _ ->

        Scaffold(
            topBar = {
                AllPlaceOffersScreenContentTopBar(placeName, onClickBack)
            },
            modifier = Modifier.background(Color(0xFFF9F9F9)),
            content = { paddingValues ->

                if (!uiState.error.isNullOrBlank()) {
                    // The error branch is checked first, so a message wins over loading and over
                    // offers already loaded; a null or blank error counts as none, e.g. error ""
                    // with isLoading true and no offers falls through to the shimmer.
                    TextButton(onClick = onRetryApiCall, modifier = Modifier.padding(paddingValues)) { Text(uiState.error.orEmpty()) }
                } else if (uiState.isLoading && uiState.placeOffers.isEmpty()) {

                    // visible repeats this branch's own condition, so it is always true when
                    // reached here.
                    AllPlaceOffersScreenShimmerLoading(
                        visible = uiState.isLoading && uiState.placeOffers.isEmpty(),
                        paddingValues
                    )
                } else {
                    // Reached both while refreshing with offers already present, so the old list
                    // stays visible, and after a load that returned no offers, which shows only
                    // the top spacer.
                    Box(modifier = Modifier.padding(paddingValues)) { AllPlaceOffersUi(uiState = uiState) }
                }
            }
        )
    }
}

@Composable
fun AllPlaceOffersUi(
    uiState: AllPlaceOffersUiState
) {

    val context = LocalContext.current


    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The navigation bar and IME insets are added to this leading spacer's height, so they
        // push the list down from the top rather than padding its bottom.
        item(
            content = {
                Spacer(modifier = Modifier.height(16.dp).navigationBarsPadding().imePadding())
            }
        )

        val offers = uiState.placeOffers

        // The index is ignored and no key is given, so rows are identified by position.
        itemsIndexed(offers) { _, offer ->
            ItemPlaceOffer(offer = offer)
        }
    }
}

@Composable
fun AllPlaceOffersScreenShimmerLoading(
    visible: Boolean,
    paddingValues: PaddingValues
) {

    // When false, nothing at all is drawn.
    if (visible) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Placeholder bar standing in for a title, 80 by 20 dp.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .width(80.dp)
                    .height(20.dp)
                    .background(
                        color = Color.LightGray,
                        shape = RoundedCornerShape(5.dp)
                    )
                    .shimmerLoadingAnimation()
            )
            Spacer(modifier = Modifier.height(8.dp))
            // weight(1f) gives the list the column height left after the bar and spacer; it always
            // shows four fixed 100 dp placeholder cards.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f),
                content = {

                    items(
                        count = 4,
                        itemContent = {
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                                    .fillMaxWidth()
                                    .height(100.dp)
                                    .background(
                                        color = Color.LightGray,
                                        shape = RoundedCornerShape(5.dp)
                                    )
                                    .shimmerLoadingAnimation()
                            )
                        }
                    )
                }
            )
        }
    }
}
