package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

// Default content type lookup: every item has none.
private class DeliveryRunnersSectionNullKey : (Any?) -> Nothing? { override fun invoke(item: Any?): Nothing? = null }
