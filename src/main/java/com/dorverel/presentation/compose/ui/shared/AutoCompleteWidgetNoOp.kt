package com.dorverel.presentation.compose.ui.shared

/**
 * No-op `(Any?) -> Unit` callback used by [AutoCompleteWidget].
 */
internal object AutoCompleteWidgetNoOp : (Any?) -> Unit {
  /**
   * Discards the value, so it can fill a callback slot where nothing should be reported.
   */
  override fun invoke(value: Any?) {}
}
