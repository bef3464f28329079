/*
 * Content-type function that maps any item to null, so all rows share one type.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

object DefaultContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
