/*
 * Maps a list index to the caller's key for items[i]; Compose requires keys to be unique within
 * the list.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

internal class DeliveryRunnersSectionKey(
    private val key: (Any?) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
  override fun invoke(i: Int): Any = key(items[i])
}
