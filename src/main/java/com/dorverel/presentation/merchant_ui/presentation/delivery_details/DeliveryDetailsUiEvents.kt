/*
 * Lists the user actions the delivery details screen can report. Most are paired open and dismiss
 * events for the payment sheet, documents sheet, stop dialog and transfer history sheet. The rest
 * cover going back, viewing the two documents and confirming the payment amount or the stop.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import com.dorverel.base.UiEvent

sealed class DeliveryDetailsUiEvents : UiEvent() {

    data object OnClickBack : DeliveryDetailsUiEvents()

    data object SeeElectronicContract : DeliveryDetailsUiEvents()

    data object SeeDrivingLicense : DeliveryDetailsUiEvents()

    data object OpenPaymentSheet : DeliveryDetailsUiEvents()

    data object DismissPaymentSheet : DeliveryDetailsUiEvents()

    /**
     * The amount is carried as the raw entered text and is not parsed or validated in this type.
     */
    data class UpdatePaymentAmount(val amount: String) : DeliveryDetailsUiEvents()

    data object OnConfirmPaymentAmount : DeliveryDetailsUiEvents()

    data object OpenDeliveryDocumentsBottomSheet : DeliveryDetailsUiEvents()

    data object DismissDeliveryDocumentsBottomSheet : DeliveryDetailsUiEvents()

    data object OpenDeliveryStopDialog : DeliveryDetailsUiEvents()

    data object DismissDeliveryStopDialog : DeliveryDetailsUiEvents()

    data object OnConfirmStop : DeliveryDetailsUiEvents()

    data object OpenDeliveryTransferHistoryBottomSheet : DeliveryDetailsUiEvents()

    data object DismissDeliveryTransferHistoryBottomSheet : DeliveryDetailsUiEvents()
}
