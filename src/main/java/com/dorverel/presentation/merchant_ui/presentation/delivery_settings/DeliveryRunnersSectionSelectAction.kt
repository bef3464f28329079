/*
 * Click callback for a place in the runners row. It ignores the place passed to invoke and sends
 * the place bound at construction as the selection event.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.domain.model.place.PlaceIdAndTitleModel

internal class DeliveryRunnersSectionSelectAction(
    private val onEvent: (DeliverySettingsEvent) -> Unit,
    private val place: PlaceIdAndTitleModel,
) : (PlaceIdAndTitleModel) -> Unit {
  override fun invoke(selectedPlace: PlaceIdAndTitleModel) {
    onEvent(DeliverySettingsEvent.OnSelectPlaceFromDeliveryRunnersRow(place))
  }
}
