/*
 * Maps any DeliveryRunner passed in to its id, which it returns unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.domain.model.merchant.delivery.DeliveryRunner

private object RunnerIdKey : Function1<DeliveryRunner, Any?> {
    override fun invoke(runner: DeliveryRunner): Any? = runner.id
}
