package com.dorverel.presentation.user_ui.presentation.cart

import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Each CartEvent subtype is routed to exactly one handler through registerEventProcessor, keyed by
 * the event's class.
 */
class CartViewModel : BaseViewModel<CartEvent, CartState>() {

    /**
     * private functions are to register event processors.
    */

    private fun onDecreaseOptionAdditionWithQuantityItem() {
        registerEventProcessor(CartEvent.OnDecreaseOptionAdditionWithQuantityItem::class.java) {
            // This calls the two-argument overload, not the registering function of the same name,
            // so it does not recurse.
            onDecreaseOptionAdditionWithQuantityItem(it.optionId , it.itemOptionId)
        }
    }

    private fun onChangeNote() {
        registerEventProcessor(CartEvent.OnChangeNote::class.java) {
            // This calls the overload that takes the note, not this parameterless registering
            // function.
            onChangeNote(it.note)
        }
    }

    private fun onSelectSubItemOptionPickItem() {
        registerEventProcessor(CartEvent.OnSelectSubItemOptionPickItem::class.java) {
            onSelectSubItemOptionPickItem(it.subItemId , it.optionId , it.itemOptionId)
        }
    }

    private fun onSelectSubItemOptionAdditionWithoutQuantityItem() {
        registerEventProcessor(CartEvent.OnSelectSubItemOptionAdditionWithoutQuantityItem::class.java) {
            onSelectSubItemOptionAdditionWithoutQuantityItem(it.subItemId , it.optionId , it.itemOptionId)
        }
    }

    private fun onSelectSubItemOptionAdditionWithQuantityItem() {
        registerEventProcessor(CartEvent.OnSelectSubItemOptionAdditionWithQuantityItem::class.java) {
            onSelectSubItemOptionAdditionWithQuantityItem(it.subItemId , it.optionId , it.itemOptionId)
        }
    }

    private fun onIncreaseSubItemOptionAdditionWithQuantityItem() {
        registerEventProcessor(CartEvent.OnIncreaseSubItemOptionAdditionWithQuantityItem::class.java) {
            onIncreaseSubItemOptionAdditionWithQuantityItem(it.subItemId , it.optionId , it.itemOptionId)
        }
    }

    private fun onDecreaseSubItemOptionAdditionWithQuantityItem() {
        registerEventProcessor(CartEvent.OnDecreaseSubItemOptionAdditionWithQuantityItem::class.java) {
            onDecreaseSubItemOptionAdditionWithQuantityItem(it.subItemId , it.optionId , it.itemOptionId)
        }
    }

    private fun onIncreaseCurrentMenuItemOptionsQty() {
        registerEventProcessor(CartEvent.OnIncreaseCurrentMenuItemOptionsQty::class.java) {
            increaseCurrentMenuItemOptionsQty()
        }
    }

    private fun onDecreaseCurrentMenuItemOptionsQty() {
        registerEventProcessor(CartEvent.OnDecreaseCurrentMenuItemOptionsQty::class.java) {
            decreaseCurrentMenuItemOptionsQty()
        }
    }

    private fun onClickSaveCurrentMenuItemOptionsToCart() {
        registerEventProcessor(CartEvent.OnClickSaveCurrentMenuItemOptionsToCart::class.java) {
            saveCurrentItemOption()
        }
    }



    private fun onIncreaseMenuItemQuantity() {
        registerEventProcessor(CartEvent.OnIncreaseMenuItemQuantity::class.java) {
            increasedQty( it.itemId)
        }
    }

    private fun onDecreaseMenuItemQuantity() {
        registerEventProcessor(CartEvent.OnDecreaseMenuItemQuantity::class.java) {
            decreasedQty(it.itemId)
        }
    }

    private fun onClickEditMenuItem() {
        registerEventProcessor(CartEvent.OnClickEditMenuItem::class.java) {
            // An item without menuItemOptions is ignored, so the edit state and the cart total
            // stay unchanged.
            if(it.menuItem.menuItemOptions != null){
                setState { copy(currentMenuItemOptions = it.menuItem.menuItemOptions) }
                calcTotalCartPrice()
            }
        }
    }

    private fun onCLickBackPayment() {
        registerEventProcessor(CartEvent.OnCLickBackPayment::class.java) {
            // Going back from payment checks the status of the order held in state.currentOrderId.
            checkOrderStatusPaymentWhenClickBack(state.currentOrderId)
        }
    }

    private fun onPaymentDone() {
        registerEventProcessor(CartEvent.OnPaymentDone::class.java) {
            // Success and failure are handled the same way: both look up the status of
            // state.currentOrderId.
            getOrderPaymentStatus(state.currentOrderId)
        }
    }
    private fun onPaymentFailed() {
        registerEventProcessor(CartEvent.OnPaymentFailed::class.java) {
            getOrderPaymentStatus(state.currentOrderId)
        }
    }

    private fun onDeleteProduct(){
        registerEventProcessor(CartEvent.OnDeleteProduct::class.java){
            deleteProduct(it.itemId)
        }
    }


    private fun onUpdateCoupon() {
        registerEventProcessor(CartEvent.UpdateCouponCode::class.java) { event ->
            updateCouponCode(event.code)
        }
    }

    private fun checkCoupon() {
        registerEventProcessor(CartEvent.CheckCouponCode::class.java) {
            checkCouponCode()
        }
    }

    private fun deleteCoupon() {
        registerEventProcessor(CartEvent.DeleteCouponCode::class.java) {
            deleteCouponCode()
        }
    }

    private fun showCouponBottomSheet() {
        registerEventProcessor(CartEvent.ShowAddCouponBottomSheet::class.java) {
            showAddCouponBottomSheet()
        }
    }

    private fun hideCouponBottomSheet() {
        registerEventProcessor(CartEvent.HideAddCouponBottomSheet::class.java) {
            hideAddCouponBottomSheet()
        }
    }

    private fun addItemsFromMenuReorder() {
        // The NavigateToPlaceDetails event is what triggers adding the reorder items from the
        // menu.
        registerEventProcessor(CartEvent.NavigateToPlaceDetails::class.java) {
            addItemsFromMenuInCaseOfReorder()
        }
    }
    /**
     * to select sub item option among options for pick Item
    */
    private fun selectSubItemOptionPickItem(optionId: Int , itemOptionId: Int) {
        // If currentMenuItemOptions is null, it stays null and only the price recalculation runs.
        viewModelScope.launch {
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions?.let { menuItemOptions ->
                        menuItemOptions.copy(
                            options = menuItemOptions.options.map { option ->
                                if (option.id == optionId) {
                                    // This is single choice within one option. The matching item
                                    // option becomes selected and every sibling is cleared. For
                                    // example, selecting id 7 among 5, 7 and 9 leaves only 7
                                    // selected.
                                    option.copy(itemOptions = option.itemOptions.map { itemOption ->
                                        itemOption.copy(isSelected = itemOption.id == itemOptionId)
                                    })
                                } else {
                                    // Other options keep their selections untouched.
                                    option
                                }
                            }
                        )
                    }
                )
            }
            // This runs after setState in the same coroutine, so prices are computed from the new
            // selection.
            calcAdditionAndTotalPrice()
        }
    }

}
