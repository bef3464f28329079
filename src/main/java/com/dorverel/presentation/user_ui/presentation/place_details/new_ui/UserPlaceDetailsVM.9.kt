package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.cart.AddPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.home.GetUserInfoUC
import com.dorverel.domain.usecase.user_uc.place_details.BranchBusyUC
import com.dorverel.domain.usecase.user_uc.place_details.GenerateAffiliateCodeUC
import com.dorverel.util.toLogE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds place-details screen state for placeId: menu option quantities, affiliate code sharing,
 * branch busy status, analytics events and re-saving the cart when cleared.
 */
class UserPlaceDetailsVM(
    private val getUserInfoUC: GetUserInfoUC,
    private val addPlaceMenuDetailsCartUC: AddPlaceMenuDetailsCartUC,
    private val generateAffiliateCodeUC: GenerateAffiliateCodeUC,
    private val placeId: Int,
    private val analyticsManager: AnalyticsManager,
    private val userEventsUC: UserEventsUC,
    private val isBranchBusy: BranchBusyUC
): BaseViewModel<UserPlaceDetailsEvent, PlaceDetailsState>() {
    private fun onIncreaseSubItemOptionAdditionWithQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            // The limit covers the combined qty of the selected items under one option, so an
            // increase is allowed only while that sum is 0..8; at 9 the screen gets
            // MaxOptionQuantityReached instead.
            if (getCountOfSelectedSubitemOptionsQty(subItemId, optionId) < 9){
                setState {
                    copy(
                        currentMenuItemOptions = currentMenuItemOptions.copy(
                            subitems = currentMenuItemOptions.subitems.map { subitem ->
                                if (subitem.id != subItemId) subitem
                                else subitem.copy(options = subitem.options?.map { option ->
                                    if (option.id != optionId) option
                                    else option.copy(options = option.options?.map { item ->
                                        if (item.id != itemOptionId) item
                                        else item.copy(qty = item.qty + 1)
                                    })
                                })
                            }
                        )
                    )
                }
                // Runs after setState so prices are computed from the new quantity.
                calcAdditionAndTotalPrice()
            }else{
                setEffect { UserPlaceDetailsEffect.MaxOptionQuantityReached }
            }
        }
    }

    private fun onDecreaseSubItemOptionAdditionWithQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions.copy(
                        subitems = currentMenuItemOptions.subitems.map { subitem ->
                            if (subitem.id != subItemId) subitem
                            else subitem.copy(options = subitem.options?.map { option ->
                                if (option.id != optionId) option
                                else option.copy(options = option.options?.map { item ->
                                    if (item.id != itemOptionId) item
                                    else item.copy(qty = item.qty - 1)
                                })
                            })
                        }
                    )
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    private fun getCountOfSelectedSubitemOptionsQty(
        subItemId: Int, optionId: Int
    ): Int{
          // Yields 0 when the subitem, option or its item list is absent.
          var curQty = 0
        state.currentMenuItemOptions
            .subitems.find { it.id == subItemId }
            ?.options?.find {
            it.id == optionId
        }?.options?.filter {
           // Unselected items never count toward the limit, whatever their qty.
           it.isSelected
        }
            ?.forEach {
                curQty += it.qty
            }
        return curQty

    }

    private fun getUserInfo() {
        handleUseCaseResult(
            functionResult = {
                getUserInfoUC()
            },
            onSuccess = { result ->
                setState { copy(userInfo = result) }
            },
            onError = {
            }

        )
    }
    //this function is used to generate an affiliate code at place details screen
    private fun generateAffiliateCode(placeId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // isAffiliateCodeLoading is reset on both Success and Error, so the loading indicator
            // never stays on after a reply.
            setState { copy(isAffiliateCodeLoading = true) }
            val result = generateAffiliateCodeUC(null)
            when (result) {
                is UseCaseResult.Success -> {
                    setState { copy(isAffiliateCodeLoading = false) }
                    setEffect {
                        // placeId comes from the caller and goes only into the share effect, not
                        // to the use case.
                        UserPlaceDetailsEffect.ShareAffiliateCode(placeId, result.data)
                    }
                }

                is UseCaseResult.Error -> {
                    "generateAffiliateCode - ${result.message}".toLogE()
                    setState { copy(isAffiliateCodeLoading = false) }

                }
            }
        }
    }

    private fun createTrafficEvent(properties: String, storeName: String, storeId: Int) {
        val eventListener = HashMap<String, Any>()
        // The property name is used as both key and value.
        eventListener[properties] = properties
        eventListener["Store name"] = storeName
        eventListener["Store ID"] = storeId
        sendEvent(
            "Traffic",
            eventListener
        )
    }

    private fun createAddToCartEvent(storeName: String, productName: String) {
        val eventListener = HashMap<String, Any>()
        eventListener["Store name"] = storeName
        eventListener["product name"] = productName
        sendEvent(
            "Add to cart",
            eventListener
        )

    }

    private fun createViewPlaceDetailsScreenEvent() {
        val  eventListener = HashMap<String,Any>()
        eventListener["af_view_place_detail"] = "af_view_place_detail".toString()
        sendEvent(
            "af_view_place_detail",eventListener
        )
    }
    private fun createClickOfferEvent(offerId:Int) {
        val  eventListener = HashMap<String,Any>()
        eventListener["Offer ID"] = offerId
        sendEvent(
            "af_click_offers_at_place",eventListener
        )
    }

    private fun sendEvent(eventName: String, eventValues: HashMap<String, Any>) {
        // Fire-and-forget; a send still running is cancelled along with viewModelScope when the
        // ViewModel is cleared.
        viewModelScope.launch {
            userEventsUC(eventName, eventValues)
        }
    }
    //check that branch is busy or not
    private fun isBranchListener() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each busy value passed to the callback replaces isBranchBusy in state.
            isBranchBusy(placeId) { isBusy ->
                setState { copy(isBranchBusy = isBusy) }
            }
        }
    }
    override fun onCleared() {
        super.onCleared()
        // Runs only when setShouldReAddCart is set, saving the current menu, cart items and
        // options under placeId as the ViewModel is destroyed.
        if (state.setShouldReAddCart) addPlaceMenuDetailsCartUC(
            placeId, PlaceMenuDetails(
                placeId,
                state.placeDetails.place.user.id,
                state.placeDetails.place.merchantName,
                state.placeDetails.place.title,
                state.placeDetails.place.title,
                state.placeDetails.place.latitude,
                state.placeDetails.place.longitude,
                state.categories,
                state.allMenuItems,
                state.itemsAddedToCartList,
                state.allMenuItemOptions
            )
        )
    }
}
