package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

/**
 * Reducer function to set [DeliverySettingsState.extraKmPriceForDelivery] value
 * @param event instance of [DeliverySettingsEvent.OnDeliveryCostForOneOrder] from which value
 * will be retrieved
 */
internal class ExtraKmPriceReducer(
    private val event: DeliverySettingsEvent
) : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        // Expects OnDeliveryCostForOneOrder; other events throw ClassCastException. Only value
        // changes, not isValid.
        event as DeliverySettingsEvent.OnDeliveryCostForOneOrder
        return state.copy(
            extraKmPriceForDelivery = state.extraKmPriceForDelivery.copy(
                value = event.value
            )
        )
    }
}
