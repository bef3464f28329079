package com.dorverel.presentation.user_ui.presentation.settings.favorite

import com.dorverel.base.UiEvent

/**
 * Sealed class representing different UI events that can occur on the Favorite screen.
 *
 * This class encapsulates all possible user interactions with the Favorite interface,
 * ensuring type-safe event handling and improved maintainability.
 *
 * Events include:
 * - Data refresh actions
 * - Favourite management operations
 * - Navigation actions
 *
 * @see UiEvent
 */
sealed class FavouriteUiEvents : UiEvent() {
    /**
     * Event triggered when user performs a pull-to-refresh action.
     *
     * This event signals the need to reload the favourite places.
     */
    data object SwipeToRefresh : FavouriteUiEvents()

    /**
     * Carries only the place's Int id, not the place itself.
     */
    data class RemoveFromFavourites(val placeId: Int) : FavouriteUiEvents()

    /**
     * Like RemoveFromFavourites, identifies the place by id alone.
     */
    data class NavigateToPlaceDetails(val placeId: Int) : FavouriteUiEvents()

    /**
     * Carries no route, unlike CommonUiEffect.NavigateUp, whose route may be null.
     */
    data object NavigateUp : FavouriteUiEvents()
}
