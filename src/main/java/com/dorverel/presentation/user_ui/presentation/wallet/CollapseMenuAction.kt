/*
 * Closes a dropdown by setting the shared expanded flag to false when invoked.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.runtime.MutableState

private class CollapseMenuAction(private val isExpanded: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    isExpanded.value = false
  }
}
