package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

// Default content type for the category row: every item shares the same (null) type.
internal object RowNullItemKey : (Any?) -> Nothing? {
    /**
     * Returning null puts every category item in one reusable content type.
     */
    override fun invoke(value: Any?): Nothing? = null
}
