package com.dorverel.presentation.user_ui.presentation.cart

import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.usecase.user_uc.CartUC
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.canPlaceReceiveOrdersNow
import com.dorverel.util.toLogE
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class CartViewModel @Inject constructor(
    private val cartUC: CartUC
) : BaseViewModel<CartEvent, CartState>() {
    private val merchantId: Int = 0
    private val placeId: Int = 0
    private var placeCloseTime: String? = null

    private var isOpen: Boolean = false

    init {
        onSavePlaceIdPlaceCloseTimeAndMerchantId()
        onFetchGetDetailsCart()
        onFetchCartTable()
        onFetchMenuNamesandPlaceSlotList()

        onSelectDiscountItem()
        onClickPlaceOrderButton()
        onClickCloseCartOrderConfirmationDialog()
        onClickConfirmCartOrderConfirmationDialog()
        onClickCancelAddCreditCard()
        onDismissError()
        onShowMoreAddOns()
        onClickMenuItem()
        onCloseMenuItemOptionsView()
        onConfirmCloseMenuItemOptionsView()
        onDismissCloseMenuItemOptionsView()

        onSelectOptionPickItem() // Select any item in item option pick item
        onSelectOptionAdditionWithoutQuantityItem() // Select any item in item option addition without quantity
        onSelectOptionAdditionWithQuantityItem() // Select any item in item option addition with quantity
        onIncreaseOptionAdditionWithQuantityItem() // add any item in item option addition with quantity
    }

    /** Stores the discount item the user picked */
    private fun onSelectDiscountItem() {
        registerEventProcessor(CartEvent.OnSelectDiscountItem::class.java) { event ->
            setState {
                copy(selectedDiscountItem = event.discountItem)
            }
        }
    }

    private fun onClickPlaceOrderButton() {
        registerEventProcessor(CartEvent.OnClickPlaceOrderButton::class.java) {
            placeOrderValidator()
        }
    }

    /** Validates open status, receiving status and item availability, then requests the order confirmation */
    private fun placeOrderValidator() {
        viewModelScope.launch {
            setState { copy(isValidating = true) }

            // Checks run in a fixed order (open, receiving, availability) and each failure ends
            // the launch, so only the first failing notice is shown.
            if (!isOpen) {
                setState { copy(isValidating = false, showNotOpenNotice = !isOpen) }
                // The notice clears itself after 3000 ms in the same coroutine; no user action is
                // needed to hide it.
                delay(3000)
                return@launch setState { copy(showNotOpenNotice = false) }
            }

            // Only an Open status refreshes placeCloseTime; any other status keeps the previously
            // stored value.
            val placeCloseOrOpenStatus = state.placeCloseOrOpenStatus
            if (placeCloseOrOpenStatus is CloseOrOpen.Open)
                placeCloseTime = placeCloseOrOpenStatus.closeTime

            // A close time of "0" skips the time-window check, so only state.isReceiving decides.
            val isReceivingOrdersValidator = if (placeCloseTime != "0") {
                // A null duration is treated as 0 minutes.
                val durationTime = state.cartOrderResponse.durationTime ?: 0
                canPlaceReceiveOrdersNow(
                    placeCloseTime, // Place Close Time
                    durationTime
                ) && state.isReceiving
            } else state.isReceiving

            if (!isReceivingOrdersValidator) {
                setState { copy(isValidating = false, showNotReceivingNotice = !isReceivingOrdersValidator) }
                // This notice hides after 2000 ms, shorter than the other two notices.
                delay(2000)
                return@launch setState { copy(showNotReceivingNotice = false) }
            }

            val menuDetailsItems = state.menuDetailsItems

            // Loop to check if the merchant still has the product or not
            val cartList = state.menuDetailsItems.selectedMenuItems
            val checkIfStillAvailable = checkIfStillAvailable(cartList)

            // Any value other than -1 from checkIfStillAvailable means some cart item failed the
            // check.
            if (checkIfStillAvailable != -1) {
                setState { copy(isValidating = false, showUnavailableItemsNotice = !isValidating) }
                // Visually showing how many items arent available
                var offerCount = checkIfStillAvailable
                if (!state.cartOrderResponse.offers.isNullOrEmpty()) {
                    if (state.cartOrderResponse.offers!!.size > 2)
                        offerCount += 1
                }
                if (!state.cartOrderResponse.offers.isNullOrEmpty())
                    offerCount += 1

                // The count is sent as a one-off effect rather than stored in state, so it is not
                // restored from state later.
                setEffect { CartEffect.GetOfferCount(offerCount) }


                delay(3000)
                return@launch setState { copy(showUnavailableItemsNotice = false) }
            }

            // Order confirmation early
            cartUC.cartOrder(placeId, menuDetailsItems.merchantId).let { result ->
                if (result is UseCaseResult.Success) {
                    // The dialog is shown only on success. An error is only logged, so nothing in
                    // state changes on failure.
                    setState {
                        copy(
                            cartOrderConfirmation = result.data,
                            showCartOrderConfirmationDialog = true
                        )
                    }
                } else if (result is UseCaseResult.Error) {
                    result.message.toLogE("Order Confirmation error upon checking cashback")
                }
            }
        }
    }

    private fun onClickCloseCartOrderConfirmationDialog() {
        registerEventProcessor(CartEvent.OnClickCloseCartOrderConfirmationDialog::class.java) {
            setState {
                copy(showCartOrderConfirmationDialog = false)
            }
        }
    }

    private fun onClickConfirmCartOrderConfirmationDialog() {
        registerEventProcessor(CartEvent.OnClickConfirmCartOrderConfirmationDialog::class.java) {
            placeOrder()
        }
    }

    private fun onClickCancelAddCreditCard() {
        registerEventProcessor(CartEvent.OnClickCancelAddCreditCard::class.java) {
            setState {
                copy(showAddCreditCard = false)
            }
        }
    }

    private fun onDismissError() {
        registerEventProcessor(CartEvent.OnDismissError::class.java) {
            setState {
                copy(error = null)
            }
        }
    }

    private fun onShowMoreAddOns() {
        registerEventProcessor(CartEvent.OnShowMoreAddOns::class.java) { event ->
            setState {
                // Add-ons can expand only while the place is open. A request while closed
                // collapses them.
                copy(showMoreAddOns = event.showMore && isOpen)
            }
        }
    }

    private fun onClickMenuItem() {
        registerEventProcessor(CartEvent.OnClickMenuItem::class.java) { event ->
            if (event.menuItem.hasOptions && event.menuItem.menuItemOptions != null)
                setState {
                    copy(selectedMenuItem = event.menuItem, showMenuItemOptions = true)
                }
        }
    }

    private fun onCloseMenuItemOptionsView() {
        registerEventProcessor(CartEvent.OnCloseMenuItemOptionsView::class.java) {
            setState {
                // Closing asks for confirmation first. The options view stays open until the
                // confirm event arrives.
                copy(showCloseMenuItemOptionsConfirmation = true)
            }
        }
    }

    private fun onConfirmCloseMenuItemOptionsView() {
        registerEventProcessor(CartEvent.OnConfirmCloseMenuItemOptionsView::class.java) {
            setState {
                // Confirming clears the options view and its confirmation prompt together.
                copy(showMenuItemOptions = false, showCloseMenuItemOptionsConfirmation = false)
            }
        }
    }

    private fun onDismissCloseMenuItemOptionsView() {
        registerEventProcessor(CartEvent.OnDismissCloseMenuItemOptionsView::class.java) {
            setState {
                // Dismissing the prompt leaves the options view open.
                copy(showCloseMenuItemOptionsConfirmation = false)
            }
        }
    }

    private fun onSelectOptionPickItem() {
        registerEventProcessor(CartEvent.OnSelectOptionPickItem::class.java) { event ->
            selectSubItemOptionPickItem(event.optionId, event.itemOptionId)
        }
    }

    private fun onSelectOptionAdditionWithoutQuantityItem() {
        registerEventProcessor(CartEvent.OnSelectOptionAdditionWithoutQuantityItem::class.java) { event ->
            onSelectOptionAdditionWithoutQuantityItem(event.optionId, event.itemOptionId)
        }
    }

    private fun onSelectOptionAdditionWithQuantityItem() {
        registerEventProcessor(CartEvent.OnSelectOptionAdditionWithQuantityItem::class.java) { event ->
            onSelectOptionAdditionWithQuantityItem(event.optionId, event.itemOptionId)
        }
    }

    private fun onIncreaseOptionAdditionWithQuantityItem() {
        registerEventProcessor(CartEvent.OnIncreaseOptionAdditionWithQuantityItem::class.java) { event ->
            onIncreaseOptionAdditionWithQuantityItem(event.optionId, event.itemOptionId)
        }
    }
}
