package com.dorverel.presentation.compose.ui.shared

/**
 * No-op `(Any?) -> Unit` callback used by [AutoCompleteWidgetExtended].
 */
internal object AutoCompleteWidgetExtendedNoOp : (Any?) -> Unit {
  /**
   * Discards the value, so it can fill a callback slot where nothing should be reported.
   */
  override fun invoke(value: Any?) {}
}
