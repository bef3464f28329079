package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.working_hours.Places
import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.domain.usecase.UserUseCase
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.GenerateAffiliateCodeUC
import com.dorverel.domain.usecase.user_uc.cart.AddPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.cart.GetPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.cart.IsUserEditCartUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemOptionsUC
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemsAndCategoriesUC
import com.dorverel.domain.usecase.user_uc.place_details.BranchBusyUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceDetailsUC
import com.dorverel.presentation.compose.ui.shared.FormState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PlaceDetailsVM @Inject constructor(
    private val userUseCase: UserUseCase,
    private val generateAffiliateCodeUC: GenerateAffiliateCodeUC,
    private val getMenuItemsAndCategoriesUC: GetMenuItemsAndCategoriesUC,
    private val getMenuItemOptionsUC: GetMenuItemOptionsUC,
    private val addPlaceMenuDetailsCartUC: AddPlaceMenuDetailsCartUC,
    private val getPlaceMenuDetailsCartUC: GetPlaceMenuDetailsCartUC,
    private val isUserEditCartUC: IsUserEditCartUC,
    private val isUserGuestUC: IsUserGuestUC,
    private val userEventsUC: UserEventsUC,
    private val getPlaceDetailsUC: GetPlaceDetailsUC,
    private val branchBusyUC: BranchBusyUC,
    savedStateHandle: SavedStateHandle
) : ViewModel(), DefaultLifecycleObserver, MenuInteractions {

    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped.
     */
    private val _effect: MutableSharedFlow<PlaceDetailsUiEffect> = MutableSharedFlow()
    val effect: SharedFlow<PlaceDetailsUiEffect> = _effect

    private val _uiState: MutableStateFlow<PlaceDetailsScreenUiState> =
        MutableStateFlow(PlaceDetailsScreenUiState())
    val uiState: StateFlow<PlaceDetailsScreenUiState> = _uiState.asStateFlow()

    var places: ArrayList<Places> = arrayListOf()

    /**
     * Creation fails with IllegalStateException if the navigation arguments carry no "place_id",
     * so every route to this screen must supply it.
     */
    private val placeId: Int = checkNotNull(savedStateHandle["place_id"])
    private var showPlaceCloseJob: Job? = null
    private var showPlaceNotReceiveOrdersErrorJob: Job? = null

    init {
        checkIsUserGuest()

        startCurrentDateTimeCounter()
    }

    /**
     * This runs on every start of the observed owner, so the view event is sent again each time
     * the screen returns to the foreground.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        createViewPlaceDetailsScreenEvent()
        _uiState.update { it.copy(shouldMenuBeVisible = true) }

        uiState.value.placeDetails.place?.user?.let { user ->
            if (user.haveMenu == 1) {
                // Menu loading needs both haveMenu == 1 and a merchant id; if either is missing,
                // nothing is fetched.
                uiState.value.placeDetails.place?.user?.id?.let { merchantId ->
                    if (isUserEditCartUC.invoke(placeId = placeId)) {
                        // Edit cart
                        getMenuItemsAndCategories(merchantId, placeId)
                    } else {
                        // Add to cart
                        if (uiState.value.allMenuItems.isEmpty() || uiState.value.categories.isEmpty()) {
                            // When adding to a cart, an already loaded menu is kept across
                            // restarts and refetched only if the items or the categories are
                            // empty. When editing a cart, the menu is always reloaded.
                            getMenuItemsAndCategories(merchantId, placeId)
                        }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // The cart is written back only when this flag is set. Missing place data falls back to 0
        // for the merchant id and "" for names and coordinates, so a cart can be saved before the
        // place details have loaded.
        if (uiState.value.setShouldReAddCart) {
            addPlaceMenuDetailsCartUC.invoke(
                placeId = placeId,
                placeMenuDetails = PlaceMenuDetails(
                    placeId = placeId,
                    merchantId = uiState.value.placeDetails.place?.user?.id ?: 0,
                    merchantName = this._uiState.value.placeDetails.place?.merchantName ?: "",
                    placeName = this._uiState.value.placeDetails.place?.title ?: "",
                    placeTitle = this._uiState.value.placeDetails.place?.title ?: "",
                    placeLatitude = this._uiState.value.placeDetails.place?.latitude ?: "",
                    placeLongitude = this._uiState.value.placeDetails.place?.longitude ?: "",
                    categories = this._uiState.value.categories,
                    allMenuItems = this._uiState.value.allMenuItems,
                    itemsAddedToCartList = this._uiState.value.itemsAddedToCartList,
                    allMenuItemOptions = this._uiState.value.allMenuItemOptions,
                )
            )
        }
    }

    fun initFilterComments(placeId: Int, filterStatus: Boolean = false) {
        viewModelScope.launch {
            _uiState.update {
                // filterStatus picks which form state tracks the request. True uses
                // formFilterCommentState and closes the menu drawer. False uses formState and
                // opens the drawer.
                if (filterStatus) {
                    it.copy(
                        isMenuDrawer = false,
                        isFilterCommentsSelected = true,
                        formFilterCommentState = FormState.Fetching,
                    )
                } else {
                    it.copy(
                        formState = FormState.Fetching,
                        isMenuDrawer = true,
                        isFilterCommentsSelected = false,
                    )
                }
            }

            when (val result = userUseCase.filterComments(placeId, filterStatus)) {
                is UseCaseResult.Success -> {
                    _uiState.update {
                        if (filterStatus) {
                            it.copy(
                                comments = result.data,
                                formFilterCommentState = FormState.Success(null),
                            )
                        } else it.copy(comments = result.data, formState = FormState.Success(null))
                    }
                }

                is UseCaseResult.Error -> {
                    // On error the comments already shown are kept and only the matching form
                    // state changes.
                    _uiState.update {
                        if (filterStatus) {
                            it.copy(formFilterCommentState = FormState.Error(errorMessage = result.message)) // Show error message
                        } else it.copy(formState = FormState.Error(errorMessage = result.message)) // Show error message
                    }
                }
            }
        }
    }

    fun initHeader(placeId: Int, deviceUuid: String, isSwipeToRefreshAction: Boolean = false) {
        // The header load runs in viewModelScope, so it is cancelled when this ViewModel is
        // cleared.
        viewModelScope.launch {
            userUseCase.runInitHeader(
                isSwipeToRefreshAction = isSwipeToRefreshAction,
                viewModel = this@PlaceDetailsVM,
                placeId = placeId,
            )
        }
    }

}
