/*
 * Builds the merchant home screen's lazy list in a fixed order: a header item, a sticky tab bar,
 * the body for the selected tab, then a bottom spacer. The class keeps no state of its own. It
 * passes the UI state and callbacks from its constructor on to child composables and to the list
 * builder functions, which append their own items to the same scope.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.merchant.previous_orders.PreviousOrder

/**
 * This class implements the LazyListScope receiver function type, so an instance can stand in for
 * a lazy list content block, and invoke gets the scope as a plain argument.
 */
private class MerchantHomeLazyColumnContent(private val uiState: MerchantHomeUIState, private val navToCreatePlaceScreen: () -> Unit, private val navToPlaceEditScreen: (placeId: Long) -> Unit, private val onVisibilityChanged: (placeId: Long) -> Unit, private val onClickCopyPlaceId: (placeId: Long) -> Unit, private val onPlaceShowPasswordChange: (placeId: Long) -> Unit, private val previousOrders: LazyPagingItems<PreviousOrder>, private val onEvent: (event: MerchantHomeScreenUiEvent) -> Unit, private val navToPlaceStatisticsScreen: (Long, String) -> Unit, private val navToNotifications: () -> Unit) :
    (LazyListScope.() -> Unit) {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            ScreenHeader(uiState.merchant, navToNotifications)
            Spacer(Modifier.height(24.dp))
        }

        // The sticky header stays pinned while the list scrolls, so the tabs and any order filters
        // stay reachable.
        scope.stickyHeader {
            HorizontalDivider()

            ScreenTabs(uiState, onEvent)

            HorizontalDivider()

            // Only the previous-orders tab adds filter controls here; other tabs show just the
            // tabs between two dividers.
            if (uiState.selectedTab == MerchantHomeTabs.PreviousOrders) {
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                    contentPadding = PaddingValues(16.dp)
                ) {
                    // Each merchant place gets one filter button, and its event is wrapped in
                    // OnFilterPlaceInPreviousOrders before reaching onEvent.
                    items(uiState.merchantPlaces) { model ->
                        PlaceFilterButton(
                            uiState, model
                        ) { event ->
                            onEvent(MerchantHomeScreenUiEvent.OnFilterPlaceInPreviousOrders(event))
                        }
                    }
                }

                PreviousOrdersFilterButtonsRow(uiState, onEvent)
            }
        }

        // Any other tab value adds no body items, leaving only the header, the tabs and the bottom
        // spacer.
        when (uiState.selectedTab) {
            MerchantHomeTabs.Places -> {
                placesDataList(
                    scope, uiState.merchantPlacesModel, navToCreatePlaceScreen,
                    navToPlaceEditScreen, onVisibilityChanged,
                    onClickCopyPlaceId, onPlaceShowPasswordChange
                )
            }

            MerchantHomeTabs.PreviousOrders -> {
                // Orders come from the paged items rather than uiState, and the loading flag is
                // passed along with them.
                placePreviousOrdersList(scope, previousOrders, uiState.isGetPreviousOrders, onEvent)
            }

            MerchantHomeTabs.Statistics -> {
                placesStatisticsList(
                    scope, uiState.merchantPlacesModel,
                    navToCreatePlaceScreen,
                    navToPlaceStatisticsScreen,
                    onVisibilityChanged
                )
            }

            else -> {}
        }

        // Every tab ends with 250dp of empty space after its last item.
        scope.item {
            Spacer(Modifier.height(250.dp))
        }
    }
}
