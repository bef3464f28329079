package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.base.UseCaseResult
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.util.ActiveTab
import kotlinx.coroutines.flow.update

internal suspend fun PlaceDetailsVM.loadHeader(isSwipeToRefreshAction: Boolean, placeId: Int) {
    // Fetching is set on swipe refresh or on first load from Idle; other reloads keep the current
    // details visible.
    if (isSwipeToRefreshAction) {
        _uiState.update { it.copy(placeDetailsState = FormState.Fetching) }
    } else if (uiState.value.placeDetailsState is FormState.Idle) {
        _uiState.update { it.copy(placeDetailsState = FormState.Fetching) }
    }
    val result = getPlaceDetailsUC(placeId)
    if (result is UseCaseResult.Success) {
        _uiState.update {
            it.copy(
                placeDetails = result.data,
                placeDetailsState = FormState.Success(null)
            )
        }

        val placeDetails = result.data
        // A null place or user counts as having no menu and falls to the comments tab.
        val isRestaurant = placeDetails.place?.user?.haveMenu == 1
        if (isRestaurant) {
            val user = uiState.value.placeDetails.place?.user
            if (user != null) {
                // The menu is refetched after a cart edit; otherwise only when items or categories
                // are still empty.
                val shouldClearMenu = isUserEditCartUC(placeId)
                if (shouldClearMenu) {
                    getMenuItemsAndCategories(user.id, placeId)
                } else if (uiState.value.allMenuItems.isEmpty() || uiState.value.categories.isEmpty()) {
                    getMenuItemsAndCategories(user.id, placeId)
                }
            }
        } else {
            _uiState.update { it.copy(activeTab = ActiveTab.COMMENTS) }
        }
    } else if (result is UseCaseResult.Error) {
        _uiState.update { it.copy(placeDetailsState = FormState.Error(message = result.message)) }
    }
}
