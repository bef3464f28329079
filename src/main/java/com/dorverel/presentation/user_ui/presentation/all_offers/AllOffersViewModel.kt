/*
 * Loads the valid offers of one place, puts them into screen state with cashback offers first, and
 * turns user events into navigation or a reload. The init block reads the place id from saved
 * state and starts the first load. The id must be present before the view model is built. Each
 * load marks the state as loading, runs the place details use case, then writes either the sorted
 * list or the error message.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.user.place_details.ValidOffersItem
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceDetailsUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import javax.inject.Inject

class AllOffersViewModel @Inject constructor(
    private val getPlaceDetailsUC: GetPlaceDetailsUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<AllOfferUiEvents, AllOffersUiState>(savedStateHandle) {

    private val placeId: Int

    init {
        // checkNotNull throws IllegalStateException if "place_id" is missing, so construction
        // fails instead of loading with no id; this assignment must come before the load, which
        // reads placeId.
        placeId = checkNotNull(savedStateHandle.get<Int>("place_id"))
        getAllValidOffers()
    }


    override fun initialState() = AllOffersUiState()

    override fun onEvent(event: AllOfferUiEvents) {
        when (event) {
            // navigate Back from this Screen
            AllOfferUiEvents.OnBackClick -> {
                navigateUp(MainUserNavigation.MoreOffers.route + "/{place_id}")
            }

            // navigate to Offer Details Screen
            is AllOfferUiEvents.OnClickOffer -> {
                navigate(MainUserNavigation.OfferDetails.route + "/${event.offerId}")
            }

            // refresh the data
            AllOfferUiEvents.OnRefresh -> {
                // A refresh also clears isSuccess while loading. A load started from init keeps
                // whatever isSuccess already holds.
                getAllValidOffers(true)
            }
        }
    }


    private fun getAllValidOffers(
        isRefresh: Boolean = false
    ) {

        setState {
            copy(
                screenState = screenState.copy(
                    isLoading = true,
                    isError = false,
                    error = null,
                    isSuccess = if (isRefresh) {
                        false
                    } else {
                        screenState.isSuccess
                    }
                )
            )
        }

        this.handleUseCaseResult(
            useCase = { getPlaceDetailsUC(placeId = placeId) },
            onSuccess = { result ->
                setState {
                    copy(
                        screenState = screenState.copy(
                            isLoading = false,
                            isError = false,
                            error = null,
                            isSuccess = true
                        ),
                        offerList = sortOffersToCashbackFirst(offers = result.place.validOffers)
                    )
                }
            },
            onError = { messageUiText ->
                setState {
                    // offerList is left untouched, so offers from an earlier success stay in
                    // state.
                    copy(
                        screenState = screenState.copy(
                            isLoading = false,
                            isError = true,
                            error = messageUiText,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }

    /**
     * sortedByDescending on a Boolean puts true (type 3) before false, and the sort is stable. For
     * example, types [1, 3, 2, 3] become [3, 3, 1, 2], keeping the original order within each
     * group.
     */
    fun sortOffersToCashbackFirst(offers: List<ValidOffersItem>): List<ValidOffersItem> {
        // offer type 3 is cashback
        return offers.sortedByDescending { it.offerType == 3 }
    }
}
