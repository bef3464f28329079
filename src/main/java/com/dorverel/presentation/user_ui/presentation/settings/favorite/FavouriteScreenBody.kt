package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorverel.presentation.compose.ui.theme.backgroundGray

/**
 * Favorite screen body component
 *
 * This class handles the body layout and content for the Favorite screen.
 * It manages the list of favorite places and their display.
 *
 * @property state UI state containing favorite places data
 * @property favouriteViewModel ViewModel for handling favorite-related events
 */
internal class FavouriteScreenBody(
    private val state: FavouriteUiState,
    private val favouriteViewModel: FavouriteViewModel
) {
    /**
     * Composable invoke operator function
     *
     * This function renders the body of the Favorite screen with:
     * - Header
     * - List of favorite places
     * - Empty state and no-internet state
     *
     * @see FavouriteHeader
     * @see FavouritePlaceItem
     * @see NoFavouritesScreen
     * @see NoInternetScreen
     */
    @Composable
    operator fun invoke() {
        LazyColumn(
            modifier = Modifier
                .background(backgroundGray)
                .fillMaxSize()
        ) {
            // The header is always the first row, shown whether or not there are favourites.
            item {
                FavouriteHeader(onEvent = favouriteViewModel::onEvent)
            }
            // With an empty list, a successful load shows the no-favourites row and a failed one the
            // no-internet row; while loading, neither is shown.
            if (state.places.isNotEmpty()) {
                items(
                    items = state.places
                ) {
                    // Place rows and the header send events to the same view model handler.
                    FavouritePlaceItem(favouritePlace = it, onEvent = favouriteViewModel::onEvent)
                }
            } else if (state.screenState.isSuccess) {
                item {
                    NoFavouritesScreen()
                }
            } else if (state.screenState.isError) {
                item {
                    NoInternetScreen()
                }
            }
        }
    }
}
