package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.domain.model.place.PlaceIdAndTitleModel

/**
 * Reducer function to update [DeliverySettingsState] to [PlaceIdAndTitleModel] of the passed [event] value
 * @param event instance of [DeliverySettingsEvent.OnSelectPlaceFromDeliveryRunnersRow] from which
 * [PlaceIdAndTitleModel] data will be retrieved
 */
internal class SelectDeliveryRunnersPlaceReducer(
    private val event: DeliverySettingsEvent
) : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        event as DeliverySettingsEvent.OnSelectPlaceFromDeliveryRunnersRow
        val place = event.place
        // The map is looked up by Int, so place.id is converted with toInt() first.
        val deliveryRunnerList = state.allDeliveryRunnersByPlaceIdMap[place.id.toInt()]
        // A place with no map entry clears the runner list instead of keeping the previous place's
        // runners.
        return state.copy(
            filteredDeliveryRunnersByPlaceId = deliveryRunnerList ?: listOf(),
            selectedPlaceForDeliveryRunnersFilterRow = place
        )
    }
}
