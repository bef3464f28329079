/*
 * Copies loaded DeliverySettings into the editable screen fields and marks the settings section as
 * successful; it holds the view model only to compute slider steps.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.domain.model.merchant.delivery.DeliverySettings

class DeliverySettingsLoadedUpdate(private val viewModel: DeliverySettingsViewModel, private val deliverySettings: DeliverySettings) : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        // Price fields become strings for text inputs. The admin prompt shows only when admin has
        // not enabled delivery. The free-delivery threshold is left blank unless free delivery is
        // on. The slider's maximum is the admin's distance limit, its steps come from
        // calculateSteps with a 0.1 increment, and its current value is the merchant's own maximum
        // delivery distance.
        return state.copy(deliverySettingsStateModel = state.deliverySettingsStateModel.copy(isLoading = false, isError = false, error = null, isSuccess = true),
            showShouldEnableDeliverySettingsFromAdmin = !deliverySettings.isEnableFromAdmin,
            deliveryBasicCostForCustomerFor1KMOrLess = state.deliveryBasicCostForCustomerFor1KMOrLess.copy(value = deliverySettings.basePrice.toString()),
            extraKmPriceForDelivery = state.extraKmPriceForDelivery.copy(value = deliverySettings.priceForMoreKm.toString()),
            enableFreeDelivery = deliverySettings.enableFreeDelivery,
            orderCostForFreeDelivery = state.orderCostForFreeDelivery.copy(value = if (deliverySettings.enableFreeDelivery) deliverySettings.orderPriceForFreeDelivery.toString() else ""),
            maxDistanceForDeliveryOrders = deliverySettings.maxDistanceFromAdmin,
            maxDistanceForDeliveryOrdersStepsForSlider = viewModel.calculateSteps(deliverySettings.maxDistanceFromAdmin, 0.1f),
            currentValueForDeliveryOrders = deliverySettings.maxDeliveryDistance)
    }
}
