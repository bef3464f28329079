/*
 * Fills a lazy column with a header, a sticky tab header and a body chosen by the selected tab.
 * The object is built with the screen state, the paged previous orders and the callbacks, and is
 * then passed as the LazyListScope content. Each call adds items from the state captured at
 * construction, so a new state needs a new instance.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.place.PlacePreviousOrderNew
import com.dorverel.presentation.merchant_ui.presentation.home.PlaceStatisticsListRow

internal class PlaceHomeListContent(
    private val uiState: PlaceHomeScreenUIState,
    private val onEvent: (PlaceHomeScreenUiEvent) -> Unit,
    private val previousOrders: LazyPagingItems<PlacePreviousOrderNew>,
    private val onClickLogout: () -> Unit,
    private val navToPlaceStatisticsScreen: (createdEpoch: Long, dateString: String) -> Unit,
    private val onVisibilityChanged: (index: Long) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            item { placeHomeHeader(uiState, onClickLogout, onEvent) }

            stickyHeader { placeHomeStickyHeader(uiState, onEvent) }

            // Orders and PreviousOrders hand off to list builders, and Statistics emits one row
            // per place. Any other tab adds nothing below the two headers.
            when (uiState.selectedTab) {
                PlaceHomeTabs.Orders -> {
                    placeCurrentOrdersList(this, uiState, onEvent)
                }

                PlaceHomeTabs.PreviousOrders -> {
                    placePreviousOrdersList(previousOrders, uiState.isGetPreviousOrders, onEvent)
                }

                PlaceHomeTabs.Statistics -> {
                    // Items carry no keys, so Compose tracks rows by position. Each row gets a
                    // one-based index, so the first place is passed as 1.
                    items(
                        count = uiState.placesModel.size,
                        key = null,
                        contentType = { null }
                    ) { index ->
                        val place = uiState.placesModel[index]
                        PlaceStatisticsListRow(
                            index = index + 1,
                            place = place,
                            onVisibilityChanged = onVisibilityChanged,
                            shouldNavToPlaceStatisticScreen = navToPlaceStatisticsScreen
                        )
                    }
                }

                else -> {}
            }
        }
    }

}
