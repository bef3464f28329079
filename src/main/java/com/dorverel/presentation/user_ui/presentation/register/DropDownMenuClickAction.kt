/*
 * Action that opens the dropdown by setting the shared expanded state to true.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.MutableState

internal class DropDownMenuClickAction(private val expandedDelegate: MutableState<Boolean>) :
  Function0<Unit> by ({
  expandedDelegate.value = true
}) {
}
