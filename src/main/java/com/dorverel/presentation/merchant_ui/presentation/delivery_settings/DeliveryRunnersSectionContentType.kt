/*
 * Turns an item-based content type lookup into an index-based one via items[i].
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

internal class DeliveryRunnersSectionContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
  override fun invoke(i: Int): Any? = contentType(items[i])
}
