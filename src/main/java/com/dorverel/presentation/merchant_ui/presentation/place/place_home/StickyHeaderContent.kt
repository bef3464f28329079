/*
 * Renders the sticky part of the lazy list from the UI state. It shows an orders notice row and
 * the tab bar, and adds a white spacer and filter buttons only on the previous-orders tab. The
 * tabs and the filter row both report user actions through the shared onEvent callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class StickyHeaderContent(
    private val uiState: PlaceHomeScreenUIState,
    private val onEvent: (PlaceHomeScreenUiEvent) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Visibility is the inverse of isPlaceReceiveOrders, so the row shows only while the place
        // is not receiving orders.
        NotReceiveOrdersRow(isVisible = !uiState.isPlaceReceiveOrders)
        ScreenTabs(
            haveMenu = uiState.merchant.haveMenu,
            selectedTab = uiState.selectedTab,
            onEvent = onEvent
        )
        if (uiState.selectedTab == PlaceHomeTabs.PreviousOrders) {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .height(8.dp)
            )
            PreviousOrdersFilterButtonsRow(
                state = uiState,
                onEvent = onEvent
            )
        }
    }
}
