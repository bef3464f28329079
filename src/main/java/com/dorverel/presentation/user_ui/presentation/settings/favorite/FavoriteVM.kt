/*
 * Loads the user's favorite places into one observable screen state when the view model is
 * created, and lets the screen remove a single entry. Both operations launch in viewModelScope and
 * write only through _uiState, which the UI observes through the read-only uiState.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.top_places.PlacesResponse
import com.dorverel.domain.usecase.UserUseCase
import com.dorverel.presentation.compose.ui.shared.FormState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FavoriteVM @Inject constructor(val userUseCase: UserUseCase) : ViewModel() {
    private val _uiState: MutableStateFlow<FavoriteScreenUiState> =
        MutableStateFlow(FavoriteScreenUiState())
    val uiState: StateFlow<FavoriteScreenUiState> = _uiState.asStateFlow()

    init {
        initDisplayFavorite()
    }

    /**
     * This is public, so the screen can call it again to reload; each call starts its own
     * coroutine.
     */
    fun initDisplayFavorite() {
        viewModelScope.launch {
            // Fetching is set before the call so the UI can show loading. Only a Success or Error
            // result replaces it; any other result leaves the state at Fetching.
            _uiState.update { it.copy(screenState = FormState.Fetching) }
            when (val favoritePlace = userUseCase.favoritePlaces()) {
                is UseCaseResult.Success -> {
                    val value: PlacesResponse = favoritePlace.data
                    _uiState.update {
                        it.copy(screenState = FormState.Success(null), places = value)
                    }
                }

                is UseCaseResult.Error -> {
                    _uiState.update {
                        it.copy(
                            screenState = FormState.Error(
                                message = favoritePlace.message,
                            )
                        )
                    }
                }

                else -> {}
            }

        }
    }

    fun initRemoveFavorite(placeId: Int) {
        // update applies its change with compare-and-set retries, so writes from this IO coroutine
        // and from a concurrent load do not overwrite each other. Any result other than Success
        // leaves the list unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            when (userUseCase.removeFavorite(placeId)) {
                is UseCaseResult.Success -> {
                    // Drop the removed place from the cached list instead of refetching
                    _uiState.update {
                        // Example: ids [3, 7, 9] with placeId 7 become [3, 9]; every entry with a
                        // matching id is removed. A null topPlace or a null places list stays
                        // null.
                        it.copy(
                            places = it.places.copy(
                                topPlace = it.places.topPlace?.copy(
                                    places = it.places.topPlace.places?.filter { topPlaceList ->
                                        topPlaceList.id != placeId
                                    }
                                )
                            )
                        )
                    }
                }

                else -> {}
            }
        }
    }


}
