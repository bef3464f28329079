package com.dorverel.presentation.merchant_ui.presentation.location

// Default content type: every item has no content type.
object NullContentTypeSelector : (Any?) -> Any? {
    /**
     * The return type narrows to Nothing?, so callers only ever get null.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
