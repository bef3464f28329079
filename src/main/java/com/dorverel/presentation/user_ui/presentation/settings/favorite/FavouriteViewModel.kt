/*
 * Runs the favourite places screen by loading the list when it is created and again on
 * swipe-to-refresh. Each load or removal passes its use case to handleUseCaseResult, and the
 * callbacks update the state through setState. A removal patches the list it holds instead of
 * fetching it again, and navigation events build routes from MainUserNavigation.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.usecase.user_uc.settings.GetFavouritePlacesUC
import com.dorverel.domain.usecase.user_uc.settings.RemoveFromFavouritesUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import javax.inject.Inject

class FavouriteViewModel @Inject constructor(
    private val getFavouritePlacesUC: GetFavouritePlacesUC,
    private val removeFromFavouritesUC: RemoveFromFavouritesUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<FavouriteUiEvents, FavouriteUiState>(savedStateHandle) {

    /**
     * The fetch starts as soon as the view model is built, without waiting for an event.
     */
    init {
        getFavouritePlacesList()
    }

    override fun initialState(): FavouriteUiState {
        return FavouriteUiState()
    }

    override fun onEvent(event: FavouriteUiEvents) {
        // A details event with placeId 7 navigates to the PlaceDetails route followed by "/7".
        when (event) {
            is FavouriteUiEvents.NavigateToPlaceDetails -> navigate(
                MainUserNavigation.PlaceDetails.route + "/${event.placeId}"
            )
            FavouriteUiEvents.NavigateUp -> navigateUp(MainUserNavigation.Favorite.route)
            // A refresh reuses the initial load, so it resets the flags and replaces places on
            // success.
            FavouriteUiEvents.SwipeToRefresh -> getFavouritePlacesList()
            is FavouriteUiEvents.RemoveFromFavourites -> removePlaceFromFavourites(event.placeId)
        }
    }

    private fun getFavouritePlacesList() {
        // The three flags change together, so only loading is true here; any previous error value
        // is left as it is.
        setState { copy(screenState = screenState.copy(isLoading = true, isError = false, isSuccess = false)) }
        handleUseCaseResult(
            useCase = { getFavouritePlacesUC() },
            onSuccess = {
                setState {
                    copy(
                        screenState = screenState.copy(isLoading = false, isError = false, isSuccess = true),
                        places = it.data.places
                    )
                }
            },
            onError = {
                setState {
                    // On failure, places is left untouched, so a list from an earlier load stays
                    // in the state.
                    copy(
                        screenState = screenState.copy(
                            isLoading = false,
                            isError = true,
                            error = it,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }

    /**
     * No loading flag is set, and the list changes only after the use case succeeds.
     */
    private fun removePlaceFromFavourites(placeId: Int) {
        handleUseCaseResult(
            useCase = { removeFromFavouritesUC(placeId) },
            onSuccess = {
                // Drop the removed place locally instead of reloading the list
                setState { copy(places = places.filter { placeId != it.id }) }
            },
            onError = {
                // isSuccess is cleared too, since the screen shows the list whenever it is set.
                setState { copy(screenState = screenState.copy(isError = true, error = it, isSuccess = false)) }
            }
        )
    }
}
