/*
 * A text callback that accepts a string and ignores it.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

private class DeliveryDistanceSectionAction1 : (String) -> Unit {
  override fun invoke(text: String) {
  }
}
