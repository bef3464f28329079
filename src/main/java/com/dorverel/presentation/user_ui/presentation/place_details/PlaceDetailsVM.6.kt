package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorverel.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlaceDetailsVM : ViewModel(), DefaultLifecycleObserver, MenuInteractions {

    private val _uiState = MutableStateFlow(PlaceDetailsScreenUiState())

    /**
     * No replay or buffer, so emit suspends until collectors receive the effect, and an effect
     * sent with no collector is lost.
     */
    private val _effect = MutableSharedFlow<PlaceDetailsUiEffect?>()

    override fun onSelectOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int) {

        viewModelScope.launch {

            // Deselecting resets qty to 1, so a reselected item starts again from one rather than
            // its old count.
            _uiState.update { state ->
                state.copy(
                    currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(options =
                    _uiState.value.currentMenuItemOptions.options.map { option ->

                        if (option.id == optionId) option.copy(options = option.options.map { item ->

                            if (item.id == itemOptionId) if (item.isSelected) item.copy(
                                isSelected = false,
                                qty = 1
                            ) else item.copy(isSelected = true)

                            else item
                        })

                        else option
                    })
                )
            }

            // Prices are recalculated after the state update so totals reflect the new selection.
            calcAdditionAndTotalPrice()
        }
    }

    override fun onIncreaseOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int) {

        viewModelScope.launch {

            // At most 9 additions may be selected for one option
            if (getCountOfSelectedOptionsQty(optionId) < 9) {

                // The check runs before the increment, so the total may reach exactly 9. Only the
                // next press is refused.
                _uiState.update { state ->
                    state.copy(
                        currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(options =
                        _uiState.value.currentMenuItemOptions.options.map { option ->

                            if (option.id == optionId) option.copy(options = option.options.map { item ->

                                if (item.id == itemOptionId) item.copy(qty = item.qty + 1)

                                else item
                            })

                            else option
                        })
                    )
                }

                // The snackbar path skips this because no quantity changed.
                calcAdditionAndTotalPrice()

            } else _effect.emit(
                PlaceDetailsUiEffect.ShowSnackBar(
                    R.string.you_have_reached_the_maximum_of_9_additions
                )
            )
        }
    }

    override fun onDecreaseOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int) {

        viewModelScope.launch {

            // Reaching qty 1 deselects the item instead of going to 0, so a selected item never
            // shows a quantity below 1.
            _uiState.update { state ->
                state.copy(
                    currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(options =
                    _uiState.value.currentMenuItemOptions.options.map { option ->

                        if (option.id == optionId) option.copy(options = option.options.map { item ->

                            if (item.id == itemOptionId) if (item.qty == 1) item.copy(isSelected = false) else item.copy(
                                qty = item.qty - 1
                            )

                            else item
                        })

                        else option
                    })
                )

            }

            calcAdditionAndTotalPrice()
        }
    }

    override fun onChangeNote(note: String) {

        // A note does not affect price, so no recalculation follows.
        _uiState.update { state ->
            state.copy(currentMenuItemOptions = state.currentMenuItemOptions.copy(note = note))
        }
    }

    override fun onSelectSubItemOptionPickItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {

        viewModelScope.launch {

            // Only one item per option stays selected. Choosing an item clears its siblings, and
            // choosing the selected one again keeps it selected.
            _uiState.update { state ->
                state.copy(currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(subitems =
                _uiState.value.currentMenuItemOptions.subitems.map { subitem ->

                    if (subitem.id == subItemId) subitem.copy(options = subitem.options.map { option ->

                        if (option.id == optionId) option.copy(options = option.options.map { item ->

                            if (item.id == itemOptionId)
                                item.copy(isSelected = true)

                            else item.copy(isSelected = false)

                        })

                        else option
                    })

                    else subitem
                })
                )
            }

            calcAdditionAndTotalPrice()
        }
    }
}
