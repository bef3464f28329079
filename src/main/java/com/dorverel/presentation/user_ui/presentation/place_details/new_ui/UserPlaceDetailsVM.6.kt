package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemOptionsUC
import com.dorverel.util.CloseOrOpen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class UserPlaceDetailsVM @Inject constructor(
    private val getMenuItemOptionsUC: GetMenuItemOptionsUC
): BaseViewModel<UserPlaceDetailsEvent, PlaceDetailsState>() {

    // Menu Item
    private fun onClickMenuItem(menuItem: MenuItem) {
        // Guests are checked first, so they never see the closed message.
        if (state.isGuest) {
            setState {
                guestClickUpdate
            }
        } else if (state.placeCloseOrOpenStatus is CloseOrOpen.Open || state.placeCloseOrOpenStatus is CloseOrOpen.OpenAllDay) {
            // Items without options do nothing here, even when the place is open.
            if (menuItem.hasOptions) {
                if (menuItem.qty > 0) {
                    // Cached options are reused with no fetch, and their menuItemQty is set from
                    // the item's current quantity.
                    if (state.allMenuItemOptions[menuItem.id] != null) {
                        setState {
                            copy(
                                cartMenuItemOptions = state.allMenuItemOptions[menuItem.id]!!.copy(
                                    menuItemQty = menuItem.qty
                                ),
                                showOptionsDialog = true
                            )
                        }
                        calcTotalCartPrice()
                    } else {
                        setState {
                            loadingOptionsUpdate
                        }
                        getItemOptions(menuItem.id)
                    }
                } else {
                    // With quantity 0, the cached options are shown as stored.
                    if (state.allMenuItemOptions[menuItem.id] != null) {
                        setState {
                            copy(
                                cartMenuItemOptions = state.allMenuItemOptions[menuItem.id]!!,
                                showOptionsDialog = true
                            )
                        }
                        calcTotalCartPrice()
                    } else {
                        setState {
                            noOptionsLoadingUpdate
                        }
                        getItemOptions(menuItem.id)
                    }
                }
            }
        } else {
            showPlaceCloseErrorMessage()
        }
    }

    private fun onMenuItemQtyIncreased(itemId: Int) {
        if (state.isGuest) {
            setState {
                guestQtyIncreasedUpdate
            }
        } else if (state.placeCloseOrOpenStatus is CloseOrOpen.Open || state.placeCloseOrOpenStatus is CloseOrOpen.OpenAllDay) {
            increasedQty(itemId)
        } else {
            showPlaceCloseErrorMessage()
        }
    }

    private fun increasedQty(itemId: Int) {
        viewModelScope.launch {
            // The options are read before the first update, so the second update gets them as they
            // were before the quantity changed.
            val options = state.allMenuItemOptions[itemId]
            setState {
                increasedQtyFirst(itemId = itemId)
            }
            setState {
                increasedQtySecond(options = options, itemId = itemId)
            }
            calcTotalCartPrice()
        }
    }

    private fun onMenuItemQtyDecreased(itemId: Int) {
        if (state.isGuest) {
            setState {
                guestQtyDecreasedUpdate
            }
        } else if (state.placeCloseOrOpenStatus is CloseOrOpen.Open || state.placeCloseOrOpenStatus is CloseOrOpen.OpenAllDay) {
            decreasedQty(itemId)
        } else {
            showPlaceCloseErrorMessage()
        }
    }

    private fun decreasedQty(itemId: Int) {
        viewModelScope.launch {
            val options = state.allMenuItemOptions[itemId]
            // An id not found in allMenuItems changes nothing, and the cart total is not
            // recalculated.
            val item = state.allMenuItems.find { it.id == itemId } ?: return@launch
            // At quantity 1 a decrease removes the item rather than leaving it at zero.
            if (item.qty == 1) {
                setState {
                    decreasedQtyRemove(itemId = itemId)
                }
                setState {
                    decreasedQtyClear(options = options)
                }
                calcTotalCartPrice()
            } else {
                setState {
                    decreasedQtyDecrement(itemId = itemId)
                }
                setState {
                    decreasedQtyUpdate(options = options, itemId = itemId)
                }
                calcTotalCartPrice()
            }
        }
    }

    // Options ==============================================================
    private fun getItemOptions(menuItemId: Int) {
        viewModelScope.launch {
            setState {
                optionsLoadingUpdate
            }
            calcTotalCartPrice()

            val result = getMenuItemOptionsUC.invoke(menuItemId)
            if (result is UseCaseResult.Success) {
                val options = result.data

                // Options and every subitem's options are shown in sorted order
                val sortedOptions = options.copy(
                    options = options.options.sortedBy { it.order },
                    subitems = options.subitems.map {
                        it.copy(options = it.options.sortedBy { option -> option.order })
                    }
                )
                setState {
                    optionsLoadedUpdate(menuItemId = menuItemId, options = sortedOptions)
                }
            } else if (result is UseCaseResult.Error) {
                setState {
                    optionsErrorUpdate(errorMsg = result.message)
                }
            }
        }
    }

    // Show error message
    private var showPlaceCloseJob: Job? = null
    private fun showPlaceCloseErrorMessage() {
        // Cancelling the previous job makes repeated taps restart the two-second window, so an
        // older job's end update cannot hide a newer message early.
        showPlaceCloseJob?.cancel()
        showPlaceCloseJob = viewModelScope.launch {
            setState {
                closeErrorStartUpdate
            }
            // The two delays add up to 2000 ms before the message is cleared.
            delay(1000)
            delay(1000)
            setState {
                closeErrorEndUpdate
            }
        }
    }

    private var showPlaceNotReceiveOrdersErrorJob: Job? = null
    private fun showPlaceNotReceiveOrdersErrorMessage() {
        // Same pattern as the closed message: cancel, show, clear after 2000 ms.
        showPlaceNotReceiveOrdersErrorJob?.cancel()
        showPlaceNotReceiveOrdersErrorJob = viewModelScope.launch {
            setState {
                notReceiveErrorStartUpdate
            }
            delay(1000)
            delay(1000)
            setState {
                notReceiveErrorEndUpdate
            }
        }
    }
}
