/*
 * Opens a dropdown by setting the shared expanded flag to true when invoked.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.runtime.MutableState

private class SetExpandedTrue(private val isExpanded: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    isExpanded.value = true
  }
}
