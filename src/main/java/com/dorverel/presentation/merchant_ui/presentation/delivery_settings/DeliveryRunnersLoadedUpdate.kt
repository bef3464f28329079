/*
 * Stores every place's delivery runners and, in a separate field, the runners of a single place,
 * then marks the runners section as successfully loaded.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.domain.model.merchant.delivery.DeliveryRunner

class DeliveryRunnersLoadedUpdate(private val deliveryRunnersGroupedByPlaceId: Map<Int, List<DeliveryRunner>>, private val placeId: Int) : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        // The full map is kept so another place can be picked without refetching; for example, map
        // {3: [a, b]} with placeId 7 yields an empty filtered list.
        return state.copy(deliveryRunnersStateModel = state.deliveryRunnersStateModel.copy(isLoading = false, isError = false, error = null, isSuccess = true), allDeliveryRunnersByPlaceIdMap = deliveryRunnersGroupedByPlaceId,
            filteredDeliveryRunnersByPlaceId = deliveryRunnersGroupedByPlaceId[placeId] ?: emptyList())
    }
}
