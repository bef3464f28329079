package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

/**
 * Reducer function to update [DeliverySettingsState] to [DeliveryTab] of the passed [event] value
 * @param event instance of [DeliverySettingsEvent.OnSelectTab] from which [DeliveryTab] data will be
 * retrieved
 */
internal class SelectTabReducer(
    private val event: DeliverySettingsEvent
) : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        // Unchecked cast: any other event type throws ClassCastException here, so pair this
        // reducer only with OnSelectTab.
        event as DeliverySettingsEvent.OnSelectTab
        return state.copy(
            selectedView = event.tab
        )
    }
}
