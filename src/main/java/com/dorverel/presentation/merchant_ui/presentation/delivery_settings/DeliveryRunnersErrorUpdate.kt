/*
 * Marks the delivery-runners section as failed and stores the message taken from the use-case
 * result, leaving all other state untouched.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.merchant.delivery.DeliveryRunner

class DeliveryRunnersErrorUpdate(private val result: UseCaseResult<List<DeliveryRunner>>) : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        // The result must be a UseCaseResult.Error, since the unchecked cast throws
        // ClassCastException for any other subtype.
        return state.copy(deliveryRunnersStateModel = state.deliveryRunnersStateModel.copy(isError = true, error = (result as UseCaseResult.Error).message, isLoading = false))
    }
}
