/*
 * Callback bound to one place. Invoking it reports that place to the handler as the one chosen
 * from the drop-down menu.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.domain.model.place.PlaceIdAndTitleModel

private class DeliveryRecordsSelectPlaceAction(
    private val onEvent: (DeliverySettingsEvent) -> Unit,
    private val place: PlaceIdAndTitleModel,
) : () -> Unit {
  override fun invoke() {
    onEvent(DeliverySettingsEvent.OnSelectPlaceInDropDownMenu(place))
  }
}
