package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

// Default content type for the product list: every item shares the same (null) type.
internal object SectionNullItemKey : (Any?) -> Nothing? {
    /**
     * Returning null puts every product row in one reusable content type.
     */
    override fun invoke(value: Any?): Nothing? = null
}
