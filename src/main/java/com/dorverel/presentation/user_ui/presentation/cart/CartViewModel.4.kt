package com.dorverel.presentation.user_ui.presentation.cart

import androidx.lifecycle.viewModelScope
import com.dorverel.R
import com.dorverel.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Each selection or quantity change to an option is followed by recalculating the addition and
 * total prices, so the shown prices follow the latest selection.
 */
class CartViewModel : BaseViewModel<CartEvent, CartState>() {

    private fun onSelectSubItemOptionPickItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            setState { selectSubItemOptionPickItemUpdate(subItemId, optionId, itemOptionId) }
            // Prices are recalculated after the state update, so they use the new selection.
            calcAdditionAndTotalPrice()
        }
    }

    private fun onSelectSubItemOptionAdditionWithoutQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            setState {
                selectSubItemOptionAdditionWithoutQuantityItemUpdate(
                    subItemId,
                    optionId,
                    itemOptionId
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    private fun onSelectSubItemOptionAdditionWithQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            setState {
                selectSubItemOptionAdditionWithQuantityItemUpdate(
                    subItemId,
                    optionId,
                    itemOptionId
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    private fun onIncreaseSubItemOptionAdditionWithQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            // An increase is allowed only while the selected quantity count for this sub-item
            // option is below 9, so the count stops at 9. At the limit the state and prices stay
            // as they are and only the snackbar is shown.
            if (getCountOfSelectedSubitemOptionsQty(subItemId, optionId) < 9) {
                setState {
                    increaseSubItemOptionAdditionWithQuantityItemUpdate(
                        subItemId,
                        optionId,
                        itemOptionId
                    )
                }
                calcAdditionAndTotalPrice()
            } else {
                showSnackBar(R.string.you_have_reached_the_maximum_of_9_additions)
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
                decreaseSubItemOptionAdditionWithQuantityItemUpdate(
                    subItemId,
                    optionId,
                    itemOptionId
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    private fun onSelectOptionAdditionWithoutQuantityItem(optionId: Int, itemOptionId: Int) {
        viewModelScope.launch {
            setState { selectOptionAdditionWithoutQuantityItemUpdate(optionId, itemOptionId) }
            calcAdditionAndTotalPrice()
        }
    }

    private fun onSelectOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int) {
        viewModelScope.launch {
            setState { selectOptionAdditionWithQuantityItemUpdate(optionId, itemOptionId) }
            calcAdditionAndTotalPrice()
        }
    }

    private fun onIncreaseOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int) {
        viewModelScope.launch {
            // The same limit of 9 applies to top-level options, counted per optionId. The selected
            // itemOptionId does not affect the check.
            if (getCountOfSelectedOptionsQty(optionId) < 9) {
                setState { increaseOptionAdditionWithQuantityItemUpdate(optionId, itemOptionId) }
                calcAdditionAndTotalPrice()
            } else {
                showSnackBar(R.string.you_have_reached_the_maximum_of_9_additions)
            }
        }
    }

    private fun onDecreaseOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int) {
        viewModelScope.launch {
            setState { decreaseOptionAdditionWithQuantityItemUpdate(optionId, itemOptionId) }
            calcAdditionAndTotalPrice()
        }
    }

    private fun onChangeNote(note: String) {
        // Changing the note leaves prices untouched, so no recalculation follows.
        setState { changeNoteUpdate(note) }
    }

    //-----------------------------------------
    //region current menu-item options

    private fun increaseCurrentMenuItemOptionsQty() {
        setState { increaseCurrentMenuItemOptionsQtyUpdate }
        calcTotalCartPrice()
    }

    // The quantity never drops below 1
    private fun decreaseCurrentMenuItemOptionsQty() {
        // At quantity 1 the total is not recalculated either, because nothing changed.
        if (state.currentMenuItemOptions.qty > 1) {
            setState { decreaseCurrentMenuItemOptionsQtyUpdate }
            calcTotalCartPrice()
        }
    }

}
