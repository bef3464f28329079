/*
 * Action that closes the dropdown by setting the shared expanded state to false.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.MutableState

internal class DropDownMenuDismissAction(private val expandedDelegate: MutableState<Boolean>) :
  Function0<Unit> by ({
  expandedDelegate.value = false
}) {
}
