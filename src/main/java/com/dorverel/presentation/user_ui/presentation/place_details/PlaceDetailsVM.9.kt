package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.usecase.user_uc.cart.AddPlaceMenuDetailsCartUC
import com.dorverel.util.ActiveTab
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.toLogE
import com.dorverel.util.canPlaceReceiveOrdersNow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlaceDetailsVM @Inject constructor(
    private val addPlaceMenuDetailsCartUC: AddPlaceMenuDetailsCartUC,
    savedState: SavedStateHandle
) : ViewModel(), DefaultLifecycleObserver, MenuInteractions {

    private val _effect = MutableSharedFlow<PlaceDetailsUiEffect>()
    private val _uiState = MutableStateFlow(PlaceDetailsScreenUiState())
    val uiState: StateFlow<PlaceDetailsScreenUiState> = _uiState.asStateFlow()
    private val placeId: Int = savedState["placeId"] ?: 0

    override fun onClickPay() {
        // Guests get the login dialog before any status check, so they never see a closed-place
        // message.
        if (uiState.value.isGuest) {
            viewModelScope.launch { _effect.emit(PlaceDetailsUiEffect.ShowLoginDialog) }
            return
        }
        // Only "open" and "24" pass. Any other branch status shows the closed message and stops
        // here.
        if (uiState.value.mainBranchStatus != "open" && uiState.value.mainBranchStatus != "24") {
            showPlaceCloseErrorMessage()
            return
        }
        val closeOrOpenStatus = uiState.value.closeOrOpenStatus
        // The time-window check runs only when the status is Open. Other statuses go straight on
        // to saving the cart.
        if (closeOrOpenStatus is CloseOrOpen.Open) {
            val closeTime = closeOrOpenStatus.closeTime
            // This assumes place details are loaded whenever the status is Open; a null place
            // throws here.
            val defaultTime =
                uiState.value.placeDetails.place!!.timeUnitMinutesForNotReceiveOrders
            if (!canPlaceReceiveOrdersNow(
                    closeTime = closeTime,
                    defaultMinutesForNotReceiving = defaultTime
                )
            ) {
                showPlaceNotReceiveOrdersErrorMessage()
                return
            }
        }
        toLogE("placeDetails: ${_uiState.value.placeDetails.place}")
        toLogE("placeId: $placeId")
        // The cart is saved in a coroutine, and the added-items list is collapsed only after the
        // use case returns.
        viewModelScope.launch {
            // State is read when the coroutine runs. Missing place fields fall back to 0 or an
            // empty string.
            addPlaceMenuDetailsCartUC(
                placeId,
                PlaceMenuDetails(
                    placeId = placeId,
                    merchantId = uiState.value.placeDetails.place?.user?.id ?: 0,
                    merchantName = _uiState.value.placeDetails.place?.merchantName
                        ?: "",
                    merchantTitle = _uiState.value.placeDetails.place?.title ?: "",
                    placeTitle = _uiState.value.placeDetails.place?.title ?: "",
                    latitude = _uiState.value.placeDetails.place?.latitude ?: "",
                    longitude = _uiState.value.placeDetails.place?.longitude ?: "",
                    categories = _uiState.value.categories,
                    allMenuItems = _uiState.value.allMenuItems,
                    addedItems = _uiState.value.itemsAddedToCartList,
                    allMenuItemOptions = _uiState.value.allMenuItemOptions
                )
            )
            _uiState.update {
                it.copy(
                    isItemsAddedToCartListExpanded = false
                )
            }
        }
    }

    // Managing menu items
    override fun onClickTab(tab: ActiveTab) {
        _uiState.update { it.copy(activeTab = tab) }
    }

    override fun onClickAddItem(storeName: String, menuItem: MenuItem) {
        if (uiState.value.isGuest) {
            viewModelScope.launch { _effect.emit(PlaceDetailsUiEffect.ShowLoginDialog) }
            return
        }
        if (uiState.value.mainBranchStatus != "open" && uiState.value.mainBranchStatus != "24") {
            showPlaceCloseErrorMessage()
            return
        }

        // Check close or not
        val closeOrOpenStatus = uiState.value.closeOrOpenStatus
        if (closeOrOpenStatus is CloseOrOpen.Open) {
            val closeTime = closeOrOpenStatus.closeTime
            val defaultTime =
                uiState.value.placeDetails.place!!.timeUnitMinutesForNotReceiveOrders
            if (!canPlaceReceiveOrdersNow(
                    closeTime = closeTime,
                    defaultMinutesForNotReceiving = defaultTime
                )
            ) {
                showPlaceNotReceiveOrdersErrorMessage()
                return
            }
        }

        // Items with options are not added here; the options dialog handles them.
        if (menuItem.hasOptions) {
            // Show Item Options Dialog
            _uiState.update { it.copy(showMenuItemOptionsDialog = true) }
            getItemOptions(menuItem.id)
        } else {
            // This appends without merging, so adding the same item twice leaves two entries.
            _uiState.update {
                it.copy(
                    itemsAddedToCartList = it.itemsAddedToCartList + menuItem
                )
            }
            // The total and order handling run after the list update, so they follow the item just
            // added.
            calcTotalCartPrice()
            handleMenuItemOrder()
            createAddToCartEvent(storeName, menuItem.name)
        }
    }

    override fun onMenuItemQtyIncreased(itemId: Int) {
        if (uiState.value.isGuest) {
            viewModelScope.launch { _effect.emit(PlaceDetailsUiEffect.ShowLoginDialog) }
            return
        }

        if (uiState.value.mainBranchStatus != "open" && uiState.value.mainBranchStatus != "24") {
            showPlaceCloseErrorMessage()
            return
        }
        // Quantity changes check only branch status and skip the order-receiving time window.
        increasedQty(itemId)
    }

    override fun onMenuItemQtyDecreased(itemId: Int) {
        if (uiState.value.isGuest) {
            viewModelScope.launch { _effect.emit(PlaceDetailsUiEffect.ShowLoginDialog) }
            return
        }
        if (uiState.value.mainBranchStatus != "open" && uiState.value.mainBranchStatus != "24") {
            showPlaceCloseErrorMessage()
            return
        }
        decreasedQty(itemId)
    }

}
