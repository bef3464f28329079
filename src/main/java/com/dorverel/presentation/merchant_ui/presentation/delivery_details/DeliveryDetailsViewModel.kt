/*
 * Drives the delivery details screen state: on creation it marks the screen as loading, waits
 * three seconds, then marks it as successful. UI events reach onEvent, which either flips the
 * visibility flags for the documents, transfer history and payment sheets and the stop dialog,
 * emits a navigate-up effect, or edits the payment amount string held in balance.value. Every
 * change goes through setState with a copy of the current immutable state, and updatePaymentAmount
 * checks the current state before each write.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.util.toLogE
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeliveryDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<DeliveryDetailsUiEvents, DeliveryDetailsUiState>(savedStateHandle) {
    override fun initialState(): DeliveryDetailsUiState = DeliveryDetailsUiState()

    init {
        // Runs in viewModelScope, so the three-second delay and the later success update are
        // cancelled if the ViewModel is cleared first.
        viewModelScope.launch {

            "1111111111111111".toLogE()
            setState {
                copy(
                    screenSate = screenSate.copy(
                        isLoading = true,
                        isSuccess = false
                    )
                )
            }
            // Read after the first setState to log the loading flags just applied.
            state.screenSate.toLogE()
            delay(3000)
            "zzzzzzzzzzzzzzzzzzzzzzz".toLogE()
            setState {
                copy(
                    screenSate = screenSate.copy(
                        isLoading = false,
                        isSuccess = true
                    )
                )
            }

        }
    }


    override fun onEvent(event: DeliveryDetailsUiEvents) {
        when (event) {
            is DeliveryDetailsUiEvents.UpdatePaymentAmount -> {
                updatePaymentAmount(event.amount)
            }

            // Going back is sent as an effect rather than stored in state.
            DeliveryDetailsUiEvents.OnClickBack -> setEffect { DeliveryDetailsUiEffects.NavigateUp }
            DeliveryDetailsUiEvents.DismissDeliveryDocumentsBottomSheet -> {
                setState { copy(showDocumentsBottomSheet = false) }
            }

            DeliveryDetailsUiEvents.OpenDeliveryDocumentsBottomSheet -> {
                openDeliveryDocuments()
            }

            DeliveryDetailsUiEvents.DismissDeliveryTransferHistoryBottomSheet -> {
                setState { copy(showTransferBottomSheet = false) }
            }

            DeliveryDetailsUiEvents.OpenDeliveryTransferHistoryBottomSheet -> {
                openTransferHistory()
            }

            DeliveryDetailsUiEvents.DismissDeliveryStopDialog -> {
                setState { copy(showStopAgentAlert = false) }
            }

            DeliveryDetailsUiEvents.OpenDeliveryStopDialog -> {
                setState { copy(showStopAgentAlert = true) }
            }

            DeliveryDetailsUiEvents.DismissPaymentSheet -> {
                setState { copy(showPaymentBottomSheet = false) }
            }

            DeliveryDetailsUiEvents.OpenPaymentSheet -> {
                setState { copy(showPaymentBottomSheet = true) }
            }

            DeliveryDetailsUiEvents.OnConfirmPaymentAmount -> TODO()
            DeliveryDetailsUiEvents.OnConfirmStop -> TODO()
            DeliveryDetailsUiEvents.SeeElectronicContract -> TODO()
            DeliveryDetailsUiEvents.SeeDrivingLicense -> TODO()
        }

    }

    private fun openDeliveryDocuments() {
        setState { copy(showDocumentsBottomSheet = true) }
    }

    private fun openTransferHistory() {
        setState { copy(showTransferBottomSheet = true) }
    }

    /**
     * Treats amount as keypad input: "-1" deletes the last character, and anything else is
     * appended. Appends are limited by the length checks below, while delete works at any length.
     */
    private fun updatePaymentAmount(amount: String) {
        when {
            amount == "-1" -> {
                setState {
                    // For "5", dropLast gives "", takeIf rejects it and the elvis returns "". An
                    // empty balance also stays "", so deleting never fails.
                    copy(balance = balance.copy(value = balance.value.dropLast(1).takeIf { it.isNotEmpty() }
                        ?: ""))
                }
            }

            // Once balance holds seven characters, every append is ignored and only "-1" still
            // changes it.
            state.balance.value.length < 7 -> {
                // If the current balance is empty, only non-zero values should be added
                when {
                    // Stops a zero from becoming the first character, so an empty balance stays
                    // empty.
                    amount == "0" -> {
                        if (state.balance.value.isNotEmpty()) {
                            // If the amount is a single zero, append it to the balance
                            setState { copy(balance = balance.copy(value = balance.value + amount)) }
                        }
                    }

                    amount == "00" -> {
                        if (state.balance.value.isNotEmpty()) {
                            // If the amount is "00", append it to the balance if the length is less than 6
                            if (state.balance.value.length < 6) {
                                // For example, "12345" plus "00" gives "1234500", exactly seven
                                // characters.
                                setState { copy(balance = balance.copy(value = balance.value + amount)) }
                            } else {
                                // If the length is 6 or more, only append a single zero
                                setState {
                                    // For example, "123456" becomes "1234560", which keeps the
                                    // balance at seven characters instead of eight.
                                    copy(
                                        balance = balance.copy(
                                            value = "${balance.value}0"
                                        )
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        // Append the amount to the balance
                        setState { copy(balance = balance.copy(value = balance.value + amount)) }
                    }
                }
            }
        }
    }

}
