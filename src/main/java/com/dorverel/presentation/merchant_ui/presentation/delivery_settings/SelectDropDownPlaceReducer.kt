package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

/**
 * Reducer function to update [DeliverySettingsState] to [PlaceIdAndTitleModel] of the passed [event] value
 * @param event instance of [DeliverySettingsEvent.OnSelectPlaceInDropDownMenu] from which [PlaceIdAndTitleModel] data will be
 * retrieved
 */
internal class SelectDropDownPlaceReducer(
    private val event: DeliverySettingsEvent
) : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        // The cast throws ClassCastException for any other event. Only dropDownPlace changes;
        // place and deliveryRunners keep their values.
        event as DeliverySettingsEvent.OnSelectPlaceInDropDownMenu
        return state.copy(
            selectedPlaceForDropDownMenu = event.place
        )
    }
}
