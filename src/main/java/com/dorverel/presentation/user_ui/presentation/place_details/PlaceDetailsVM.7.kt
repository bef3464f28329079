package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorverel.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the place details screen state. Each menu interaction rebuilds currentMenuItemOptions
 * through copy, changing only the entry whose sub-item, option and item option ids all match, and
 * then recomputes prices.
 */
class PlaceDetailsVM : ViewModel(), MenuInteractions, DefaultLifecycleObserver {

    /**
     * Carries one-off effects such as snackbars. With no replay, an effect emitted while nothing
     * is collecting is lost, so effects are not shown again after a resubscribe.
     */
    private val _effect: MutableSharedFlow<PlaceDetailsUiEffect> = MutableSharedFlow()

    private val _uiState = MutableStateFlow(PlaceDetailsScreenUiState())

    override fun onSelectSubItemOptionAdditionWithoutQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(subitems = _uiState.value.currentMenuItemOptions.subitems.map { sub ->
                    if (sub.id == subItemId) {
                        sub.copy(options = sub.options.map { option ->
                            if (option.id == optionId) {
                                option.copy(options = option.options.map { opt ->
                                    if (opt.id == itemOptionId) {
                                        // Additions without quantity only toggle selection, and
                                        // their qty is left untouched.
                                        opt.copy(isSelected = !opt.isSelected)
                                    } else {
                                        opt
                                    }
                                })
                            } else {
                                option
                            }
                        })
                    } else {
                        sub
                    }
                })
                )
            }
            // Prices are recomputed after the update so the totals include the toggled addition.
            calcAdditionAndTotalPrice()
        }
    }

    override fun onSelectSubItemOptionAdditionWithQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(subitems = _uiState.value.currentMenuItemOptions.subitems.map { sub ->
                    if (sub.id == subItemId) {
                        sub.copy(options = sub.options.map { option ->
                            if (option.id == optionId) {
                                option.copy(options = option.options.map { opt ->
                                    if (opt.id == itemOptionId) {
                                        if (opt.isSelected) {
                                            // Deselecting resets the quantity back to 1
                                            opt.copy(isSelected = false, qty = 1)
                                        } else {
                                            // Selecting keeps the stored qty. After a deselect
                                            // through either path, that qty is 1.
                                            opt.copy(isSelected = true)
                                        }
                                    } else {
                                        opt
                                    }
                                })
                            } else {
                                option
                            }
                        })
                    } else {
                        sub
                    }
                })
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    override fun onIncreaseSubItemOptionAdditionWithQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            // The increase applies only while this sub-item option's selected count is below 9.
            // For example, at 8 one more is allowed, but at 9 the snackbar is emitted and the
            // state is left unchanged.
            if (getCountOfSelectedSubitemOptionsQty(subItemId, optionId) < 9) {
                _uiState.update {
                    it.copy(currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(subitems = _uiState.value.currentMenuItemOptions.subitems.map { sub ->
                        if (sub.id == subItemId) {
                            sub.copy(options = sub.options.map { option ->
                                if (option.id == optionId) {
                                    option.copy(options = option.options.map { opt ->
                                        if (opt.id == itemOptionId) {
                                            // Quantity changes only on a selected addition.
                                            // Increasing an unselected one has no effect.
                                            if (opt.isSelected) {
                                                opt.copy(qty = opt.qty + 1)
                                            } else {
                                                opt
                                            }
                                        } else {
                                            opt
                                        }
                                    })
                                } else {
                                    option
                                }
                            })
                        } else {
                            sub
                        }
                    })
                    )
                }
                calcAdditionAndTotalPrice()
            } else {
                _effect.emit(PlaceDetailsUiEffect.ShowSnackBar(R.string.you_have_reached_the_maximum_of_9_additions))
            }
        }
    }

    override fun onDecreaseSubItemOptionAdditionWithQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(subitems = _uiState.value.currentMenuItemOptions.subitems.map { sub ->
                    if (sub.id == subItemId) {
                        sub.copy(options = sub.options.map { option ->
                            if (option.id == optionId) {
                                option.copy(options = option.options.map { opt ->
                                    if (opt.id == itemOptionId) {
                                        if (opt.isSelected) {
                                            // Decreasing at 1 deselects instead of going to 0, so
                                            // qty never drops below 1. For example, 3 becomes 2,
                                            // then 1, then deselected with qty still 1.
                                            if (opt.qty == 1) {
                                                opt.copy(isSelected = false)
                                            } else {
                                                opt.copy(qty = opt.qty - 1)
                                            }
                                        } else {
                                            opt
                                        }
                                    } else {
                                        opt
                                    }
                                })
                            } else {
                                option
                            }
                        })
                    } else {
                        sub
                    }
                })
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    /**
     * Runs synchronously, not in a coroutine. Unlike additions, the item quantity has no upper
     * limit here.
     */
    override fun onIncreaseCurrentMenuItemOptionsQty() {
        _uiState.update {
            it.copy(currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(qty = _uiState.value.currentMenuItemOptions.qty + 1)
            )
        }
        // Only the cart total is recomputed here, not the addition price, because no addition
        // changed.
        calcTotalCartPrice()
    }

}
