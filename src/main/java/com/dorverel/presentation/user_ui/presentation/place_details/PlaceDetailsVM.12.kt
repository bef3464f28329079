package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.domain.usecase.user_uc.place_details.BranchBusyUC
import com.dorverel.util.customLog
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All screen state lives in one StateFlow. Every change goes through update with copy, which
 * retries on conflict, so the concurrent coroutines here do not overwrite each other's fields.
 */
@HiltViewModel
class PlaceDetailsVM @Inject constructor(
    private val placeDetailsUc: PlaceDetailsUC,
    private val addProductUC: AddProductUC,
    private val productDetailsUC: ProductDetailsUC,
    private val getIsStoreWithinDistanceUC: GetIsStoreWithinDistanceUC,
    private val createRatingUC: CreateRatingUC,
    private val ratingsListUC: RatingsListUC,
    private val isUserGuestUC: IsUserGuestUC,
    private val userEventsUC: UserEventsUC,
    private val menuCategoriesUC: MenuCategoriesUC,
    private val copyVendorProductsUC: CopyVendorProductsUC,
    private val showMenuItemsUC: ShowMenuItemsUC,
    private val branchBusyUC: BranchBusyUC
) : ViewModel(), DefaultLifecycleObserver, MenuInteractions {

    private val _uiState: MutableStateFlow<PlaceDetailsScreenUiState> =
        MutableStateFlow(PlaceDetailsScreenUiState())
    private var showPlaceNotReceiveOrdersErrorJob: Job? = null

    private val placeId = 0


    private fun showPlaceNotReceiveOrdersErrorMessage() {
        showPlaceNotReceiveOrdersErrorJob = viewModelScope.launch {
            _uiState.update {
                it.copy(
                    showPlaceNotReceiveOrdersError = true
                )
            }
            // The flag stays true for two seconds in total, across both delays, before it is
            // cleared.
            delay(1000)
            delay(1000)
            _uiState.update {
                it.copy(showPlaceNotReceiveOrdersError = false)
            }
        }
    }

    private fun createAddToCartEvent(storeName: String, productName: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["Store name"] = storeName
        eventValues["product name"] = productName
        sendCartEvents("Add to cart", eventValues)
    }

    private fun createViewPlaceDetailsScreenEvent() {
        val eventValues = HashMap<String, Any>()
        eventValues["af_view_place_detail"] = "af_view_place_detail"
        sendCartEvents("af_view_place_detail", eventValues)
    }

    /**
     * The event is sent before it is logged. Both run in viewModelScope, so they are dropped if
     * the ViewModel is cleared first.
     */
    private fun sendCartEvents(eventName: String, eventValues: HashMap<String, Any>) {
        viewModelScope.launch {
            userEventsUC.invoke(eventName, eventValues)
            customLog(eventValues, eventName)
        }
    }

    private fun checkIsUserGuest() {
        viewModelScope.launch {
            isUserGuestUC.invoke().let {
                when (it) {
                    is UseCaseResult.Success -> {
                        _uiState.update { state ->
                            state.copy(
                                isUserGuest = it.data
                            )
                        }
                    }
                    is UseCaseResult.Error -> {
                        // If the guest check fails, the user is treated as a guest.
                        _uiState.update { state ->
                            state.copy(isUserGuest = true)
                        }
                    }
                }
            }
        }
    }

    private fun handleMenuItemOrder() {
        viewModelScope.launch {
            // Total quantity of cart items per menu item id
            val groupByIdQty = _uiState.value.itemsAddedToCartList.groupBy {
                it.id
            }.mapValues { (_, items) ->
                items.sumOf { it.qty }
            }
            // Cart entries (id 5, qty 2), (id 5, qty 1) and (id 7, qty 3) give {5=3, 7=3}. An
            // empty cart stores an empty map, not null, so null here means this has never run.
            _uiState.update { state ->
                state.copy(
                    itemsCountInCorrespondingId = groupByIdQty
                )
            }
        }
    }

    private fun startCurrentDateTimeCounter() {
        viewModelScope.launch {
            // This loop ends only when viewModelScope is cancelled as the ViewModel is cleared.
            // The first refresh comes after 10 seconds, so initTime stays null until then.
            while (true){
                delay(10000)
                _uiState.update { state ->
                    state.copy(initTime = LocalDateTime.now())
                }
            }
        }
    }

    fun checkIfBusy() {
        viewModelScope.launch(Dispatchers.Main) {
            // Only a busy result acts here. A not-busy result leaves isShowBusyPopup as it is.
            branchBusyUC.invoke(placeId) { isBusy ->
                if (isBusy) showBusyPopUp()
            }
        }
    }

    override fun showBusyPopUp() {
        viewModelScope.launch(Dispatchers.Main) {
            _uiState.update {
                it.copy(isShowBusyPopup = true)
            }
            // The busy popup is shown for 10 seconds and then hidden automatically.
            delay(10000)
            _uiState.update {
                it.copy(isShowBusyPopup = false)
            }
        }
    }

}

/**
 * Defaults describe the screen before any data loads. Fields are replaced by copy rather than
 * changed in place.
 */
data class PlaceDetailsScreenUiState(
    val productDetails: ProductDetailsDataModel? = null,
    val placeInfoDetails: PlaceInfoDetailsData? = null,
    val suggestedProductsList: List<ProductsData>? = null,
    val storeWithinDistance: Boolean = true,
    val productDiscountedPrice: Int = 0,
    val storeId: Int = 0,
    val productId: Int? = null,
    val pageNumber: Int = 1,
    val ratingList: MutableList<RatingItem> = arrayListOf(),
    val selectedRating: Int? = null,
    val ratingReview: String? = null,
    val showPlaceNotReceiveOrdersError: Boolean = false,
    val showPlaceNotReceiveOrdersParcelError: Boolean = false,
    val showRatingReview: Boolean = false,
    val isUserGuest: Boolean = false,
    val isShowProfileFragmentLoader: Boolean = false,
    val isShowCart: Boolean = false,
    val isShowMenuScreen: Boolean = false,
    val menuCategoriesList: ArrayList<MenuCategoryItems>? = null,
    val branchMenuData: MenuCategoriesPagedList? = null,
    val itemsCountInCorrespondingId:Map<Int,Int>?=null,
    val itemsAddedToCartList:List<MenuItem> = arrayListOf(),
    val showProfileErrorMessage: Boolean = false,
    val menuErrorMessage: String? = null,
    val isShowBusyPopup : Boolean = false,
    val initTime : LocalDateTime? = null,
    val showHeader : Boolean = false
)


interface PlaceDetailsEventsListener {
    fun addToCartCallback(quantity: Int, productsData: ProductsData)
    fun onShowRatingClick()
    fun scrollToNewRatingItem(position: Int)
    fun openCart()
    fun onMenuClick()

}
