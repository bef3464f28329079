/*
 * Defines the closed set of user actions that the delivery settings screen can send as UiEvent
 * values. Data classes carry the value the user picked or typed, while data objects carry nothing,
 * so one shared instance stands for each of those actions.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.ui.graphics.ImageBitmap

import com.dorverel.base.UiEvent
import com.dorverel.domain.model.merchant.delivery.DeliveryRunner
import com.dorverel.domain.model.place.PlaceIdAndTitleModel

import kotlinx.coroutines.Deferred

/**
 * Because the class is sealed, a Kotlin when over these events can be exhaustive without an else
 * branch.
 */
sealed class DeliverySettingsEvent : UiEvent() {

    data class OnSelectTab(val tab: DeliverySettingsView) : DeliverySettingsEvent()
    data class OnClickCallDeliveryRunner(val deliveryRunner: DeliveryRunner) : DeliverySettingsEvent()
    data object OnClickFreeDeliverySwitch : DeliverySettingsEvent()
    data object OnRetryCallDeliveryRecord : DeliverySettingsEvent()
    data object OnRetryCallPlaces : DeliverySettingsEvent()
    data class OnClickDeliveryRunner(val deliveryRunner: DeliveryRunner) : DeliverySettingsEvent()
    data object OnClickAddDeliveryRunner : DeliverySettingsEvent()

    data object OnClickContactServiceWhatsApp : DeliverySettingsEvent()
    data object OnClickBack : DeliverySettingsEvent()
    /**
     * Cost fields arrive as raw String text; nothing here parses or validates them.
     */
    data class OnDeliveryCostForOneOrder(val value: String) : DeliverySettingsEvent()
    data class OnDeliveryCostForCustomerChange(val value: String) : DeliverySettingsEvent()
    /**
     * Unlike the cost fields, this value arrives as a Float.
     */
    data class OnCurrentValueForDeliveryOrders(val value: Float) : DeliverySettingsEvent()
    data class OnOrderCostForFreeDelivery(val value: String) : DeliverySettingsEvent()
    /**
     * The Deferred image may not be ready yet, so whoever handles this event must await it, which
     * suspends.
     */
    data class OnClickShareQrCodeBottomSheet(val qrImage: Deferred<ImageBitmap>) : DeliverySettingsEvent()
    data class OnSelectPlaceFromDeliveryRunnersRow(val place: PlaceIdAndTitleModel) : DeliverySettingsEvent()
    /**
     * This carries the same place type as the row selection, but as a separate event, so a handler
     * can tell which control made the choice.
     */
    data class OnSelectPlaceInDropDownMenu(val place: PlaceIdAndTitleModel) : DeliverySettingsEvent()
    data object OnDismissDropDownMenu : DeliverySettingsEvent()

    data object OnDismissDeliveryQrCodeForRegistrationBottomSheet : DeliverySettingsEvent()
    data object OnClickSaveDeliverySettings : DeliverySettingsEvent()
    data object OnClickShare : DeliverySettingsEvent()
    data object OnClickPrint : DeliverySettingsEvent()

    data object OnClickDropDownMenu : DeliverySettingsEvent()


}
