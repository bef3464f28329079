package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.R
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.user.place_details.PlaceDetailsResponse
import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours
import com.dorverel.domain.model.user.place_details.ValidOffersItem
import com.dorverel.domain.model.user.place_details.rating.PlaceRatingResponse
import com.dorverel.domain.usecase.user_uc.cart.RemovePlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.favourites.AddPlaceToFavouritesUC
import com.dorverel.domain.usecase.user_uc.favourites.RemovePlaceFromFavouritesUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceBranchesUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceDetailsUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceMenuItemsAndCategoriesUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceRatingUC
import com.dorverel.presentation.navigation.Screen
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.PlaceDetailsWorkingHoursNew
import com.dorverel.util.callIsPlaceOpenNowForFirstTime
import com.dorverel.util.dayNumber
import com.dorverel.util.mapToPlaceDetailsWorkingHours
import com.dorverel.util.toLogE
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class UserPlaceDetailsVM @Inject constructor(
    private val getPlaceDetailsUC: GetPlaceDetailsUC,
    private val getPlaceMenuItemsAndCategoriesUC: GetPlaceMenuItemsAndCategoriesUC,
    private val getPlaceRatingUC: GetPlaceRatingUC,
    private val addPlaceToFavouritesUC: AddPlaceToFavouritesUC,
    private val removePlaceFromFavouritesUC: RemovePlaceFromFavouritesUC,
    private val removePlaceMenuDetailsCartUC: RemovePlaceMenuDetailsCartUC,
    private val context: Application,
    private val savedStateHandle: SavedStateHandle,
    private val getPlaceBranchesUC: GetPlaceBranchesUC,
) : BaseViewModel<UserPlaceDetailsEvent, PlaceDetailsState>() {
    /**
     * A missing navigation argument falls back to 0, and every use case in this view model then
     * receives that 0 as the place id.
     */
    private val placeId: Int = savedStateHandle.get<Int?>(Screen.PlaceDetailsScreen.PLACE_ID)?:0

    /**
     * ClearCartState is emitted before removal and RemoveServices after the use case returns. The
     * returned value is not checked, so RemoveServices follows even if the removal did not
     * succeed.
     */
    private fun clearCart() {
        viewModelScope.launch {
            setState { PlaceDetailsState.ClearCartState }
            removePlaceMenuDetailsCartUC.invoke(placeId)
            setState { PlaceDetailsState.RemoveServices }
        }
    }

    private fun getPlaceDetails(isRefresh: Boolean = false) {

        // isRefresh is carried into the loading state so a pull-to-refresh can be shown
        // differently from a first load.
        setState { PlaceDetailsState.LoadingPlaceDetails(isRefresh = isRefresh) }

        handleUseCaseResult(
            useCase = { getPlaceDetailsUC.invoke(placeId) },
            onSuccess = { data ->

                val currentDay = LocalDate.now().dayOfWeek.name
                val currentDayNumber = dayNumber(currentDay)

                val currentDayHours = data.place.workingHours.find { it.day == currentDayNumber }

                var currentDayHoursNew: PlaceDetailsWorkingHoursNew? = null

                if (currentDayHours!=null)
                    currentDayHoursNew = currentDayHours.mapToPlaceDetailsWorkingHours()

                setState {
                    PlaceDetailsState.PlaceDetails(
                        data = data,
                        currentDayHours = currentDayHoursNew
                    )
                }

                getMenuItemsAndCategories(data.place.userId,data.place.id)

            },
            onFailure = {
                setState { PlaceDetailsState.PlaceDetailsError(message = it) }
            },
        )
    }




    /**
     * Builds a list of available actions for the user based on the contact details available in a specific place.
     *
     * This function inspects the provided `data.place` object and adds relevant actions to a list if applicable.
     * Each action corresponds to a specific communication or service option and is represented by a `PlaceDetailsActionBar`
     * object, containing the action's display text and icon resource. A pay action is added first for exclusive partners.
     *
     * Example usage:
     * ```
     * val actions = buildPlaceDetailsActionBar(data)
     * // Use `actions` to display dynamic call-to-action buttons in the UI
     * ```
     *
     * @param data The details of the place from which contact information is extracted. It includes possible details like latitude, longitude, phone number, WhatsApp contact, website URL, and menu images.
     * @return A list of `PlaceDetailsActionBar` elements, each representing an action that the user can take, such as making a call, getting directions, or viewing the website.
     */
    private fun buildPlaceDetailsActionBar(data: PlaceDetailsResponse): List<PlaceDetailsActionBar> {
        // Buttons appear in insertion order: Pay first, then directions, call, WhatsApp, menu and
        // website, each only when its data is present.
        val actions = mutableListOf<PlaceDetailsActionBar>()

        // Only the exact value 1 adds Pay; any other value leaves it out.
        if (data.place.user.isExclusivePartner == 1)
            actions.add(
                PlaceDetailsActionBar.Pay("Pay استبدل رصيدك")
            )
        // Both coordinates must be non-empty strings; one without the other adds no directions
        // action.
        if (data.place.latitude.isNotEmpty() && data.place.longitude.isNotEmpty()) {
            actions.add(
                PlaceDetailsActionBar.Direction(
                    context.getString(R.string.directions),
                    R.drawable.icon_directions
                )
            )
        }

        if (data.place.phone.isNotEmpty()) {
            actions.add(
                PlaceDetailsActionBar.Call(
                    context.getString(R.string.call),
                    R.drawable.icon_call
                )
            )
        }

        if (data.place.whatsapp.isNotEmpty()) {
            actions.add(
                PlaceDetailsActionBar.Whatsapp(
                    context.getString(R.string.whatsapp),
                    R.drawable.icon_whatsapp
                )
            )
        }

        // The menu action depends on the list of menu images, not on menu items or categories.
        if (data.place.menuImages.isNotEmpty()) {
            actions.add(
                PlaceDetailsActionBar.ServiceMenu(
                    context.getString(R.string.services_menu),
                    R.drawable.icon_menu
                )
            )
        }

        if (data.place.website.isNotEmpty()) {
            actions.add(
                PlaceDetailsActionBar.Website(
                    context.getString(R.string.website),
                    R.drawable.icon_website
                )
            )
        }

        return actions
    }


    /**
     * Determines if the place is currently open or closed based on the provided working hours data.
     *
     * This function utilizes the `callIsPlaceOpenNowForFirstTime` utility.
     *
     * @param workingHours A list of `PlaceDetailsWorkingHours` objects that represent the working hours of the place.
     * @return Whether the place is open or closed.
     */
    private fun handleWorkingHours(workingHours: List<PlaceDetailsWorkingHours>): CloseOrOpen =
        callIsPlaceOpenNowForFirstTime(
            workingHours
        )


    /**
     * Sorts a list of valid offers so that cashback offers come first.
     *
     * @param offers A list of `ValidOffersItem` objects to be sorted.
     * @return A sorted list of `ValidOffersItem` with cashback offers first.
     */
    private fun sortOffersToCashbackFirst(offers: List<ValidOffersItem>): List<ValidOffersItem> {
        // Boolean keys sort true above false, so descending order puts offers with type 4 first.
        // The sort is stable, so each group keeps its incoming order. For example, types [1, 4, 2,
        // 4] become [4, 4, 1, 2].
        return offers.sortedByDescending { it.type == 4 }
    }


    /**
     * Attempts to remove a place from the user's favorites.
     *
     * This function first sets the state to `LoadingRemoveFavourites` to indicate the process has started.
     * It then calls a use case (`removePlaceFromFavouritesUC`) to remove the place from favorites.
     * Depending on the result of the use case, it updates the state to either `RemoveFavouritesDone` or
     * `RemoveFavouritesError`, allowing the UI to react accordingly.
     *
     * @param placeId The ID of the place to be removed from favorites.
     */
    private fun removePlaceFromFavourites(placeId: Int) {

        // The loading state is set before the request, so the UI can block repeat taps until Done
        // or Error arrives.
        setState { PlaceDetailsState.LoadingRemoveFavourites() }

        handleUseCaseResult(
            useCase = { removePlaceFromFavouritesUC.invoke(placeId) },
            onSuccess = { setState { PlaceDetailsState.RemoveFavouritesDone } },
            onFailure = {

                "removePlaceFromFavourites - $it".toLogE()
                setState { PlaceDetailsState.RemoveFavouritesError }

            }
        )

    }


    /**
     * Attempts to add a place to the user's favorites.
     *
     * This function follows a similar pattern to `removePlaceFromFavourites`. It starts by setting the state to
     * `LoadingAddFavourites` to indicate that the operation is in progress. Then, it utilizes a use case
     * (`addPlaceToFavouritesUC`) to add the place. Based on the outcome, the state is updated to
     * `AddFavouritesDone` or `AddFavouritesError`, informing the UI of the operation's result.
     *
     * @param placeId The ID of the place to be added to favorites.
     */
    private fun addPlaceToFavourites(placeId: Int) {

        // Mirrors removal: loading first, then exactly one of Done or Error from the use case
        // result.
        setState { PlaceDetailsState.LoadingAddFavourites() }

        handleUseCaseResult(
            useCase = { addPlaceToFavouritesUC.invoke(placeId) },
            onSuccess = { setState { PlaceDetailsState.AddFavouritesDone } },
            onFailure = {

                "addPlaceToFavourites - $it".toLogE()
                setState { PlaceDetailsState.AddFavouritesError }

            },
        )

    }


    private fun getPlaceRating(isRefresh: Boolean = false) {

        // As with details, isRefresh lets the UI tell a refresh from an initial rating load.
        setState { PlaceDetailsState.LoadingPlaceRating(isRefresh = isRefresh) }

        handleUseCaseResult(
            useCase = { getPlaceRatingUC.invoke(placeId) },
            onSuccess = {

                setState { PlaceDetailsState.PlaceRating(data = it) }

            },
            onFailure = {

                setState { PlaceDetailsState.PlaceRatingError(message = it) }

            },
        )

    }


}
