package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import com.dorverel.R
import com.dorverel.domain.model.merchant.previous_orders.PreviousOrder
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.presentation.compose.ui.shared.ScreenContentHandler
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.DateRangeBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MerchantHomeScreenContent(
    state: MerchantHomeUIState,
    items: LazyPagingItems<PreviousOrder>,
    navToNotifications: () -> Unit,
    navToCreatePlaceScreen: () -> Unit,
    onRetryApiCall: () -> Unit,
    navToPlaceEditScreen: (Long) -> Unit,
    navToPlaceStatisticsScreen: (Long,String) -> Unit,
    onVisibilityChanged: (Long) -> Unit,
    onClickCopyPlaceId: (Long) -> Unit,
    onPlaceShowPasswordChange: (Long) -> Unit,
    onRefreshScreen: () -> Unit,
    onEvent: (MerchantHomeScreenUiEvent) -> Unit,
) {
    ScreenContentHandler(
        screenState = state.screenState,
        loadingComposable = { MerchantCircularIndicator() },
        successComposable = {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // These arguments are positional, and four of them share the type (Long) ->
                    // Unit. Swapping any two still compiles but wires the wrong action, so keep
                    // this order matching the receiving function's parameters.
                    merchantHomeScreenContentItems(
                        state,
                        navToCreatePlaceScreen,
                        navToPlaceEditScreen,
                        onVisibilityChanged,
                        onClickCopyPlaceId,
                        onPlaceShowPasswordChange, items, onEvent,navToPlaceStatisticsScreen,navToNotifications
                    )
                }
        },
        onRetryButtonClicked = onRetryApiCall,
        isRetryAble = true,
        onRefreshScreen = onRefreshScreen
    )

    if (state.showDateRangeBottomSheetForPreviousOrders) {
        // Keyed on onEvent so the sheet gets the same callback across recompositions until onEvent
        // changes. In the pair, first is the start date and second is the end date.
        val onDateRangeSelected = remember(onEvent) {
            {
                    date : Pair<Long,Long> ->
                onEvent(
                    MerchantHomeScreenUiEvent.OnClickSaveAfterSelectFilterDateRangeForPreviousOrders(
                        startDate = date.first, endDate = date.second
                    )
                )
            }
        }
        // Dismissing only sends an event. The sheet stays visible until the state flag is cleared.
        val onDismiss = remember(onEvent) {
            {
                onEvent(
                    MerchantHomeScreenUiEvent.OnDismissDateRangeBottomSheetForPreviousOrders)
            }
        }
        // PaddingValues() passes zero padding.
        DateRangeBottomSheet(
            onDateRangeSelected, PaddingValues(), onDismiss
        )
    }
}


@Composable
fun PlaceFilterButton(uiState: MerchantHomeUIState, place: PlaceIdAndTitleModel , onItemPlaceFilterClicked : (Long) -> Unit) {
    // The button counts as selected only when its id equals the current filter id. Selected
    // buttons swap their fill and text colours.
    val color = if (uiState.currentFilterPlaceId == place.id) Color(0xFF104372) else Color(0xFFF1F3F6)
    // A place id of 0 stands for the "all places" filter
    val text = if (place.id != 0L) place.title else stringResource(R.string.all)
    val textColor = if (uiState.currentFilterPlaceId == place.id) Color.White else Color(0xFF104372)
    val modifier = Modifier.padding(SMALL_MARGIN)
    // Keyed on place and callback, so a new place rebuilds the lambda with its own id.
    val onClick = remember(place,onItemPlaceFilterClicked){{ onItemPlaceFilterClicked(place.id) }}
    FilterButton(color, text, modifier, textColor, onClick = onClick)

}
